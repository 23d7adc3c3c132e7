package app.games.db;

import android.os.CancellationSignal;

import app.games.CachedGame;
import app.games.FavGame;
import kotlin.coroutines.Continuation;
import g1.p_2;
import g1.r_2;
import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Wraps every write in c(), n() and j() on __db and hands it to d6.a_2.C together with the
 * caller's continuation. Reads are bound statements wrapped in callables.
 */
public final class GameDaoImpl implements GameDao {
    public final p_2 __db;

    public final GameCacheInsertAdapter __insertionAdapterOfCachedGame;

    public final GameFavInsertAdapter __insertionAdapterOfFavGame;

    public final FavoriteDeleteQuery __preparedStmtOfDeleteFavorite;

    public final CacheDeleteQuery __preparedStmtOfClearCache;

    /**
     * Adapters and prepared deletes are built once here and reused for every call on this
     * instance.
     */
    public GameDaoImpl(p_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedGame = new GameCacheInsertAdapter(__db);
        this.__insertionAdapterOfFavGame = new GameFavInsertAdapter(__db);
        this.__preparedStmtOfClearCache = new CacheDeleteQuery(__db);
        this.__preparedStmtOfDeleteFavorite = new FavoriteDeleteQuery(__db);
    }

    @Override
    public Object insertCache(final CachedGame game,
                              final Continuation<? super Long> $completion) {

        return d6.a_2.C(__db, new CacheInsertCallable(this, game),
                $completion);

    }

    @Override
    public Object insertGameFavorite(final FavGame game,
                                 final Continuation<? super Long> $completion) {
        return d6.a_2.C(__db, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // n() is reached only if f(game) returns without throwing, while j() runs either
                // way.
                __db.c();
                try {
                    long _result = __insertionAdapterOfFavGame.f(game);
                    __db.n();
                    return _result;
                } finally {
                    __db.j();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteGameFavorite(final String name, final Continuation<? super Unit> $completion) {
        return d6.a_2.C(__db, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // The statement taken from a() is handed back through c(_stmt) in finally, even
                // when A() throws.
                final k1.e_2 _stmt = __preparedStmtOfDeleteFavorite.a();
                // Placeholder 1 is the name in `where name = ?`. Null and non-null names use
                // different bind calls.
                if (name == null) {
                    _stmt.H(1);
                } else {
                    _stmt.v(1, name);
                }
                __db.c();
                try {
                    _stmt.A();
                    __db.n();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.j();
                    __preparedStmtOfDeleteFavorite.c(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object clearCache(final Continuation<? super Unit> $completion) {
        return d6.a_2.C(__db, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                final k1.e_2 _stmt = __preparedStmtOfClearCache.a();
                __db.c();
                try {
                    _stmt.A();
                    __db.n();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.j();
                    __preparedStmtOfClearCache.c(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<java.util.List<FavGame>> getAllFavorites() {
        final String _sql = "SELECT * FROM game_fav";
        // The first argument, 0, matches the number of ? placeholders in _sql.
        final r_2 _statement = r_2.a(0, _sql);
        return d6.a_2.y(__db, new String[]{"game_fav"}, new FavoriteListQuery(this, _statement));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<java.util.List<CachedGame>> getAllCache() {
        final String _sql = "SELECT * FROM game_cache";
        final r_2 _statement = r_2.a(0, _sql);
        return d6.a_2.y(__db, new String[]{"game_cache"}, new CacheListQuery(this, _statement));
    }

    @Override
    public Object getFavorite(final String name, Continuation<? super FavGame> $completion) {
        try {
            final String _sql = "SELECT * FROM game_fav where name = ?";
            // The first argument, 1, matches the single placeholder in `name = ?`.
            final r_2 _statement = r_2.a(1, _sql);
            if (name == null) {
                _statement.H(1);
            } else {
                _statement.v(1, name);
            }
            final CancellationSignal _cancellationSignal = new CancellationSignal();
            final FavoriteLookup _callable = new FavoriteLookup(this, _statement);
            Object _result;
            _result = CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
            return _result;
        } catch (Throwable _throwable) {
            // Any Throwable, including checked ones from call(), leaves this method unchanged and
            // unwrapped.
            throw rethrow(_throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
