package app.games.db;

import app.games.CachedDealGame;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import g1.p_2;
import g1.r_2;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads return rows of game_deal_cache. Inserts go through a single adapter that is built in the
 * constructor and reused.
 */
public final class DealDaoImpl implements DealDao {

    public final p_2 __db;

    public final DealInsertAdapter __insertionAdapterOfCachedDealGame;

    public final DealDeleteQuery __preparedStmtOfClearDeals;

    public DealDaoImpl(p_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedDealGame = new DealInsertAdapter(__db);
        this.__preparedStmtOfClearDeals = new DealDeleteQuery(__db);
        new AtomicBoolean(false);
    }

    @Override
    public Flow<java.util.List<CachedDealGame>> getAllDeals() {
        final String _sql = "SELECT * FROM game_deal_cache";
        // The first argument, 0, matches the number of ? placeholders in the select.
        final r_2 _statement = r_2.a(0, _sql);
        return d6.a_2.y(__db, new String[]{"game_deal_cache"}, new DealListQuery(this, _statement));
    }

    @Override
    public Object insertDeal(final CachedDealGame deal, Continuation<? super Long> $completion) {

        return d6.a_2.C(__db, new DealInsertCallable(this, deal),
                $completion);
    }

    @Override
    public Object clearDeals(final Continuation<? super Unit> $completion) {
        return d6.a_2.C(__db, () -> {
            final k1.e_2 _stmt = __preparedStmtOfClearDeals.a();
            __db.c();
            try {
                _stmt.A();
                __db.n();
                return Unit.INSTANCE;
            } finally {
                __db.j();
                __preparedStmtOfClearDeals.c(_stmt);
            }
        }, $completion);
    }
}
