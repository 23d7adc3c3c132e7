/*
 * Declares access to cached deals: a Flow of all rows plus suspending insert and clear calls that
 * take Kotlin continuations.
 */
package app.games.db;

import app.games.CachedDealGame;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DealDao {

    Flow<java.util.List<CachedDealGame>> getAllDeals();

    Object insertDeal(CachedDealGame cachedDealGame, Continuation<? super Long> continuation);

    Object clearDeals(Continuation<? super Unit> continuation);
}
