/*
 * Supplies Room's shared statement deleting the game_fav rows whose name equals the single bound
 * argument.
 */
package app.games.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FavoriteDeleteQuery extends SharedSQLiteStatement {
    FavoriteDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete FROM game_fav where name = ?";
    }
}
