/*
 * Binds a FavGame's five string fields into an insert on game_fav; GameDaoImpl.insertGameFavorite
 * runs it inside its own transaction.
 */
package app.games.db;

import app.games.FavGame;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class GameFavInsertAdapter extends EntityInsertionAdapter<Object> {

    @Override
    public final String createQuery() {
        // Because of OR REPLACE, inserting a favorite that conflicts on a unique key of game_fav
        // overwrites the stored row instead of throwing.
        return "INSERT OR REPLACE INTO `game_fav` (`name`,`imageUrl`,`url`,`description`,`release`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // Bind indexes are 1-based and follow the column list, so name is 1 and release is 5. A
        // null field takes bindNull instead of bindString.
        FavGame game = (FavGame) o;
        // The cast above throws ClassCastException for anything but a FavGame, since the adapter
        // is declared over Object.
        if (game.name == null) {
           stmt.bindNull(1);
        } else {
           stmt.bindString(1, game.name);
        }
        if (game.imageUrl == null) {
           stmt.bindNull(2);
        } else {
           stmt.bindString(2, game.imageUrl);
        }
        if (game.url == null) {
           stmt.bindNull(3);
        } else {
           stmt.bindString(3, game.url);
        }
        if (game.description == null) {
           stmt.bindNull(4);
        } else {
           stmt.bindString(4, game.description);
        }
        if (game.release == null) {
           stmt.bindNull(5);
        } else {
           stmt.bindString(5, game.release);
        }
    }

    GameFavInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
