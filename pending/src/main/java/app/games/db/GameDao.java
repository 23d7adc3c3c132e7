package app.games.db;

import ac.l;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.games.CachedGame;
import app.games.FavGame;
import app.games.ui.InsertCacheContinuation;

/**
 * Object-returning methods take a continuation as their last argument. Their result arrives
 * through it or as the return value.
 */
public interface GameDao {

    wc.l getAllFavorites();

    wc.l getAllCache();

    Object getFavorite(String name, GetFavoriteContinuation cont);

    Object insertCache(CachedGame cachedGame, InsertCacheContinuation continuation);

    Object insertFavorite(FavGame cachedGame, Continuation<? super Long> continuation);

    Object deleteFavorite(String name, Continuation<? super Unit> continuation);

    Object clearCache(Continuation<? super Unit> continuation);
}
