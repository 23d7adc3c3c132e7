/*
 * Declares the game data access calls: two Flows that stream all favorites and all cached games,
 * plus suspending lookup, insert, delete and clear operations whose results arrive through a
 * Kotlin continuation.
 */
package app.games.db;

import app.games.CachedGame;
import app.games.FavGame;
import kotlin.coroutines.Continuation;

public interface GameDao {

    kotlinx.coroutines.flow.Flow<java.util.List<FavGame>> getAllFavorites();

    kotlinx.coroutines.flow.Flow<java.util.List<CachedGame>> getAllCache();

    Object getFavorite(String name, Continuation<? super FavGame> cont);

    Object insertCache(CachedGame cachedGame, Continuation<? super Long> continuation);

    Object insertGameFavorite(FavGame cachedGame, Continuation<? super Long> continuation);

    Object deleteGameFavorite(String name, Continuation<? super kotlin.Unit> continuation);

    Object clearCache(Continuation<? super kotlin.Unit> continuation);
}
