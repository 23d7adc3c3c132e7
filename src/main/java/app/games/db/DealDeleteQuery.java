package app.games.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes every row of game_deal_cache and has no placeholders to bind.
 */
class DealDeleteQuery extends SharedSQLiteStatement {
    DealDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM game_deal_cache";
    }
}
