/*
 * Implements DealDao over one RoomDatabase. The constructor builds the insert adapter and the
 * clear statement once. Each write hands a callable to CoroutinesRoom.execute with its transaction
 * flag set and wraps its SQL in an explicit transaction. Reads come back as a Flow that re-queries
 * game_deal_cache.
 */
package app.games.db;

import app.games.CachedDealGame;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DealDaoImpl implements DealDao {

    public final RoomDatabase __db;

    public final DealInsertAdapter __insertionAdapterOfCachedDealGame;

    public final DealDeleteQuery __preparedStmtOfClearDeals;

    public DealDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedDealGame = new DealInsertAdapter(__db);
        this.__preparedStmtOfClearDeals = new DealDeleteQuery(__db);
        new AtomicBoolean(false);
    }

    @Override
    public Flow<java.util.List<CachedDealGame>> getAllDeals() {
        final String _sql = "SELECT * FROM game_deal_cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array tells Room which invalidations re-run DealListQuery, so inserts and
        // clears on game_deal_cache push a fresh list to collectors.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"game_deal_cache"}, new DealListQuery(this, _statement));
    }

    @Override
    public Object insertDeal(final CachedDealGame deal, Continuation<? super Long> $completion) {

        return CoroutinesRoom.execute(__db, true, new DealInsertCallable(this, deal),
                $completion);
    }

    @Override
    public Object clearDeals(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // The statement is acquired before the transaction and released in finally after
            // endTransaction, so it goes back to the shared slot even when the delete throws.
            final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeals.acquire();
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
                __preparedStmtOfClearDeals.release(_stmt);
            }
        }, $completion);
    }
}
