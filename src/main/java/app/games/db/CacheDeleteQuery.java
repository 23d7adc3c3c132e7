/*
 * Supplies Room's shared statement that deletes every row of game_cache; GameDaoImpl.clearCache
 * acquires and runs it.
 */
package app.games.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CacheDeleteQuery extends SharedSQLiteStatement {
    CacheDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete FROM game_cache ";
    }
}
