package app.games.db;

import app.games.CachedDealGame;
import app.dalvetra.filter.LoadDeals;
import flow.l;

/**
 * The result of insertDeal arrives through the LoadDeals continuation or as the return value.
 */
public interface DealDao {

    l getAllDeals();

    Object insertDeal(CachedDealGame cachedDealGame, LoadDeals continuation);
}
