/*
 * Binds a CachedGame's five string fields into an insert on game_cache, for use by
 * CacheInsertCallable through EntityInsertionAdapter.
 */
package app.games.db;

import app.games.CachedGame;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class GameCacheInsertAdapter extends EntityInsertionAdapter<Object> {

    @Override
    public final String createQuery() {
        // With OR REPLACE, an insert that conflicts on a unique key of game_cache replaces the
        // stored row instead of failing.
        return "INSERT OR REPLACE INTO `game_cache` (`name`,`imageUrl`,`url`,`description`,`release`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // Bind indexes are 1-based and follow the column list, so name is 1 and release is 5. A
        // null field takes bindNull instead of bindString.
        CachedGame game = (CachedGame) o;
        // The cast above throws ClassCastException for any value other than a CachedGame, because
        // the adapter is typed over Object.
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

    GameCacheInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
