/*
 * Looks up at most one favorite game: it runs a query already bound to a name and returns the
 * first matching row as a FavGame, or null when nothing matches. GameDaoImpl.getFavorite creates a
 * fresh instance and statement for each lookup, so the statement is released when that one call
 * ends.
 */
package app.games.db;

import android.database.Cursor;

import app.games.FavGame;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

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
                // Column indexes come from the names, so a result lacking any of the five columns
                // throws before a row is read.
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
                int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
                int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(query, "url");
                int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(query, "description");
                int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(query, "release");
                // moveToFirst returns false on an empty result, which gives null; if several rows
                // share the name, only the first is read.
                if (query.moveToFirst()) {
                    String name = query.isNull(_cursorIndexOfName) ? null : query.getString(_cursorIndexOfName);
                    String imageUrl = query.isNull(_cursorIndexOfImageUrl) ? null : query.getString(_cursorIndexOfImageUrl);
                    String url = query.isNull(_cursorIndexOfUrl) ? null : query.getString(_cursorIndexOfUrl);
                    String description = query.isNull(_cursorIndexOfDescription) ? null : query.getString(_cursorIndexOfDescription);
                    String release = query.isNull(_cursorIndexOfRelease) ? null : query.getString(_cursorIndexOfRelease);
                    favGame = new FavGame(name, imageUrl, url, description, release);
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
