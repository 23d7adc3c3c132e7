package app.games.db;

import ac.l;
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

    Object insertFavorite(FavGame cachedGame, dc.d<? super Long> continuation);

    Object deleteFavorite(String name, dc.d<? super l> continuation);

    Object clearCache(dc.d<? super l> continuation);
}
