package app.games.db;

import ac.l;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.os.CancellationSignal;

import app.games.CachedGame;
import app.games.FavGame;
import app.games.ui.InsertCacheContinuation;
import g1.p_2;
import g1.r_2;
import g1.u;

import java.util.concurrent.Callable;

import tc.a0_2;
import tc.d1;
import tc.i0_2;
import tc.k1_2;
import tc.v_2;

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
                              final InsertCacheContinuation $completion) {

        return d6.a_2.C(__db, new CacheInsertCallable(this, game),
                $completion);

    }

    @Override
    public Object insertFavorite(final FavGame game,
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
    public Object deleteFavorite(final String name, final Continuation<? super Unit> $completion) {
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
                    return l.a;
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
                    return l.a;
                } finally {
                    __db.j();
                    __preparedStmtOfClearCache.c(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public wc.l getAllFavorites() {
        final String _sql = "SELECT * FROM game_fav";
        // The first argument, 0, matches the number of ? placeholders in _sql.
        final r_2 _statement = r_2.a(0, _sql);
        return d6.a_2.y(__db, new String[]{"game_fav"}, new FavoriteListQuery(this, _statement));
    }

    @Override
    public wc.l getAllCache() {
        final String _sql = "SELECT * FROM game_cache";
        final r_2 _statement = r_2.a(0, _sql);
        return d6.a_2.y(__db, new String[]{"game_cache"}, new CacheListQuery(this, _statement));
    }

    @Override
    public Object getFavorite(final String name, GetFavoriteContinuation $completion) {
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
            // Either run the lookup right away or launch it in a coroutine and suspend until it is done
            if (__db.l() && __db.i()) {
                // Runs on the calling thread. The result is the FavGame, or null when no row
                // matches.
                _result = _callable.call();
            } else {
                dc.f_2 _context = $completion.o;
                kc.i_2.c(_context);
                u _transaction = _context.c(u.n);
                dc.f_2 _dispatcher = d6.a_2.J(__db);
                tc.i_2<Object> _continuation = new tc.i_2<>(1, y7.d.P($completion));
                _continuation.w();
                g1.g_2 _block = new g1.g_2(_callable, _continuation, null);
                // 2 & 1 is 0, so the dispatcher from J(__db) is kept.
                if ((2 & 1) != 0) {
                    _dispatcher = dc.h_2.n;
                }
                int _start;
                // 2 & 2 is 2, so _start is always 1 and the k1_2 job below is built.
                if ((2 & 2) != 0) {
                    _start = 1;
                } else {
                    _start = 0;
                }
                dc.f_2 _coroutineContext = v_2.a(dc.h_2.n, _dispatcher, true);
                zc.c_2 _defaultDispatcher = i0_2.a;
                // Adds i0_2.a only when the context is not already it and has no dc.e_2.a_2.n
                // element.
                if (_coroutineContext != _defaultDispatcher && _coroutineContext.c(dc.e_2.a_2.n) == null) {
                    _coroutineContext = _coroutineContext.l0(_defaultDispatcher);
                }
                if (_start == 0) {
                    throw null;
                }
                k1_2 _job;
                if (_start == 2) {
                    _job = new d1(_coroutineContext, _block);
                } else {
                    _job = new k1_2(_coroutineContext, true);
                }
                _job.h0(_start, _job, _block);
                _continuation.y(new g1.f_2(_cancellationSignal, _job));
                _result = _continuation.v();
                // When suspended, the caller receives ec.a_2.COROUTINE_SUSPENDED and gets the
                // FavGame later through $completion.
                if (_result == ec.a_2.COROUTINE_SUSPENDED) {
                    a0_2.n0($completion);
                }
            }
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
