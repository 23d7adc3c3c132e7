/*
 * Turns a CachedDealGame into a row of game_deal_cache for Room's insertion adapter, binding each
 * of nine string fields in column order.
 */
package app.games.db;

import app.games.CachedDealGame;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class DealInsertAdapter extends EntityInsertionAdapter<Object> {

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key of game_deal_cache is overwritten
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `game_deal_cache` (`name`,`imgUrl`,`startTime`,`endTime`,`store`,`buyUrl`,`newPrice`,`oldPrice`,`discount`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // The adapter is typed to Object, so any value that is not a CachedDealGame fails here
        // with ClassCastException.
        CachedDealGame deal = (CachedDealGame) o;
        // Placeholders are 1-based and follow the column list: name is 1, buyUrl 6 and discount 9.
        // A null field is bound as SQL NULL.
        if (deal.name == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, deal.name);
        }
        if (deal.imgUrl == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, deal.imgUrl);
        }
        if (deal.startTime == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, deal.startTime);
        }
        if (deal.endTime == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, deal.endTime);
        }
        if (deal.store == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, deal.store);
        }
        if (deal.buyUrl == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, deal.buyUrl);
        }
        if (deal.newPrice == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, deal.newPrice);
        }
        if (deal.oldPrice == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, deal.oldPrice);
        }
        if (deal.discount == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, deal.discount);
        }
    }

    DealInsertAdapter(RoomDatabase __db) {
        super(__db);
    }
}
