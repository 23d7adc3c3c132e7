package app.games.db;

import app.games.CachedDealGame;
import g1.j_2;
import g1.p_2;

/**
 * Writes a CachedDealGame into game_deal_cache and replaces any conflicting row. The imageUrl
 * field goes to the imgUrl column.
 */
class DealInsertAdapter extends j_2 {

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `game_deal_cache` (`name`,`imgUrl`,`startTime`,`endTime`,`store`,`buyUrl`,`newPrice`,`oldPrice`,`discount`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(k1.e_2 stmt, Object o) {
        // Nine placeholders map 1-based in column order: name is 1, buyUrl is 6 and discount is 9.
        // Prices and discount are bound as strings, and null fields take H.
        CachedDealGame deal = (CachedDealGame) o;
        if (deal.name == null) {
            stmt.H(1);
        } else {
            stmt.v(1, deal.name);
        }
        if (deal.imgUrl == null) {
            stmt.H(2);
        } else {
            stmt.v(2, deal.imgUrl);
        }
        if (deal.startTime == null) {
            stmt.H(3);
        } else {
            stmt.v(3, deal.startTime);
        }
        if (deal.endTime == null) {
            stmt.H(4);
        } else {
            stmt.v(4, deal.endTime);
        }
        if (deal.store == null) {
            stmt.H(5);
        } else {
            stmt.v(5, deal.store);
        }
        if (deal.buyUrl == null) {
            stmt.H(6);
        } else {
            stmt.v(6, deal.buyUrl);
        }
        if (deal.newPrice == null) {
            stmt.H(7);
        } else {
            stmt.v(7, deal.newPrice);
        }
        if (deal.oldPrice == null) {
            stmt.H(8);
        } else {
            stmt.v(8, deal.oldPrice);
        }
        if (deal.discount == null) {
            stmt.H(9);
        } else {
            stmt.v(9, deal.discount);
        }
    }

    DealInsertAdapter(p_2 __db) {
        super(__db);
    }
}
