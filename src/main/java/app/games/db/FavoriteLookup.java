package app.games.db;

import android.database.Cursor;

import app.games.FavGame;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

/**
 * Reads at most one favorite from a bound statement and returns null when no row matches. Column
 * indexes are found by name, so column order in game_fav does not matter.
 */
class FavoriteLookup implements Callable<FavGame> {

        final GameDaoImpl dao;
        final RoomSQLiteQuery statement;

        FavoriteLookup(GameDaoImpl dao, RoomSQLiteQuery statement) {
            this.dao = dao;
            this.statement = statement;
        }

        @Override // java.util.concurrent.Callable
        public final FavGame call() throws Exception {
            FavGame favGame;
            Cursor query = this.dao.__db.query(this.statement);
            try {
                int m = CursorUtil.getColumnIndexOrThrow(query, "name");
                int m2 = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
                int m3 = CursorUtil.getColumnIndexOrThrow(query, "url");
                int m4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                int m5 = CursorUtil.getColumnIndexOrThrow(query, "release");
                // Only the first row is read, and any further rows with the same name are ignored.
                if (query.moveToFirst()) {
                    String string = query.isNull(m) ? null : query.getString(m);
                    String string2 = query.isNull(m2) ? null : query.getString(m2);
                    String string3 = query.isNull(m3) ? null : query.getString(m3);
                    String string4 = query.isNull(m4) ? null : query.getString(m4);
                    String string5 = query.isNull(m5) ? null : query.getString(m5);
                    favGame = new FavGame(string, string2, string3, string4, string5);
                } else {
                    favGame = null;
                }
                return favGame;
            } finally {
                query.close();
                // release() runs after every call, even when reading throws. The list queries instead
                // wait for finalize.
                this.statement.release();
            }
        }
}
