/*
 * Implements GameDao for two tables, game_cache and game_fav, over one RoomDatabase. Every
 * suspending method passes a callable to CoroutinesRoom.execute, which completes the caller's
 * continuation with its result. The two list methods return Flows from createFlow that re-run
 * their callable whenever the named table changes, while getFavorite binds a fresh one-argument
 * query for each call.
 */
package app.games.db;

import android.os.CancellationSignal;

import app.games.CachedGame;
import app.games.FavGame;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Wraps every write in a transaction on __db and hands it to CoroutinesRoom.execute together with
 * the caller's continuation. Reads are bound statements wrapped in callables.
 */
public final class GameDaoImpl implements GameDao {
    public final RoomDatabase __db;

    public final GameCacheInsertAdapter __insertionAdapterOfCachedGame;

    public final GameFavInsertAdapter __insertionAdapterOfFavGame;

    public final FavoriteDeleteQuery __preparedStmtOfDeleteFavorite;

    public final CacheDeleteQuery __preparedStmtOfClearCache;

    /**
     * Adapters and shared statements are built once and reused by every later call on this DAO.
     */
    public GameDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedGame = new GameCacheInsertAdapter(__db);
        this.__insertionAdapterOfFavGame = new GameFavInsertAdapter(__db);
        this.__preparedStmtOfClearCache = new CacheDeleteQuery(__db);
        this.__preparedStmtOfDeleteFavorite = new FavoriteDeleteQuery(__db);
    }

    @Override
    public Object insertCache(final CachedGame game,
                              final Continuation<? super Long> $completion) {

        // True makes Room choose its transaction dispatcher; CacheInsertCallable still opens its
        // own transaction and returns the new row id.
        return CoroutinesRoom.execute(__db, true, new CacheInsertCallable(this, game),
                $completion);

    }

    @Override
    public Object insertGameFavorite(final FavGame game,
                                 final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful() is reached only if insertAndReturnId(game) returns without
                // throwing, while endTransaction() runs either way.
                __db.beginTransaction();
                try {
                    // insertAndReturnId yields the SQLite row id of the written row; a conflicting
                    // row is replaced because of the adapter's OR REPLACE.
                    long _result = __insertionAdapterOfFavGame.insertAndReturnId(game);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteGameFavorite(final String name, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // The statement taken from acquire() is handed back through release(_stmt) in
                // finally, even when executeUpdateDelete() throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorite.acquire();
                // A null name binds SQL NULL, and name = NULL is never true in SQL, so that call
                // deletes nothing.
                if (name == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, name);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteFavorite.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object clearCache(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearCache.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction so the next clearCache call can acquire the
                    // shared statement even when the delete throws.
                    __preparedStmtOfClearCache.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<java.util.List<FavGame>> getAllFavorites() {
        final String _sql = "SELECT * FROM game_fav";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow with inTransaction false runs FavoriteListQuery as a plain read and re-emits
        // when a write to game_fav invalidates that table.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"game_fav"}, new FavoriteListQuery(this, _statement));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<java.util.List<CachedGame>> getAllCache() {
        final String _sql = "SELECT * FROM game_cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same pattern for game_cache: insertCache and clearCache both invalidate it and trigger a
        // new list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"game_cache"}, new CacheListQuery(this, _statement));
    }

    @Override
    public Object getFavorite(final String name, Continuation<? super FavGame> $completion) {
        try {
            final String _sql = "SELECT * FROM game_fav where name = ?";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            // A null name binds NULL, which matches no row, so the lookup then yields null.
            if (name == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindString(1, name);
            }
            // The cancellation signal lets Room abort the running query if the calling coroutine
            // is cancelled.
            final CancellationSignal _cancellationSignal = new CancellationSignal();
            final FavoriteLookup _callable = new FavoriteLookup(this, _statement);
            Object _result;
            // False picks Room's query dispatcher; FavoriteLookup releases the statement itself
            // once it has read the row.
            _result = CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
            return _result;
        } catch (Throwable _throwable) {
            // Wrapping in rethrow lets any Throwable, checked ones included, escape a method that
            // declares none; the throw keyword only satisfies the compiler.
            throw rethrow(_throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original exception propagates unchanged, never wrapped.
        throw (T) thrown;
    }
}
