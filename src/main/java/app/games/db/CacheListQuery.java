/*
 * Reads every row of a prepared game_cache query into a list of CachedGame objects, one per row,
 * for the Flow built in GameDaoImpl.getAllCache. Each call() opens a fresh cursor on the held
 * statement, maps five string columns by name and closes the cursor in finally before the list is
 * returned. The statement stays with this object across runs.
 */
package app.games.db;

import android.database.Cursor;

import app.games.CachedGame;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

class CacheListQuery implements Callable<List<CachedGame>> {

    /**
     * release() is deferred to finalize so that call() can run repeatedly on one statement.
     */
    @Override
    public final void finalize() {
            statement.release();
        }

        final GameDaoImpl dao;
        final RoomSQLiteQuery statement;

        CacheListQuery(GameDaoImpl dao, RoomSQLiteQuery statement) {
            this.dao = dao;
            this.statement = statement;
        }

        @Override // java.util.concurrent.Callable
        public final List<CachedGame> call() throws Exception {
            Cursor query = this.dao.__db.query(this.statement);
            try {
                // Columns are looked up by name, so their order in the table does not matter; a
                // missing column throws before any row is read.
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
                int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
                int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(query, "url");
                int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(query, "description");
                int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(query, "release");
                // Presized to the row count; an empty table gives an empty list, never null.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // Each column is checked with isNull first, so an SQL NULL becomes a null
                    // field in the CachedGame.
                    String name = query.isNull(_cursorIndexOfName) ? null : query.getString(_cursorIndexOfName);
                    String imageUrl = query.isNull(_cursorIndexOfImageUrl) ? null : query.getString(_cursorIndexOfImageUrl);
                    String url = query.isNull(_cursorIndexOfUrl) ? null : query.getString(_cursorIndexOfUrl);
                    String description = query.isNull(_cursorIndexOfDescription) ? null : query.getString(_cursorIndexOfDescription);
                    String release = query.isNull(_cursorIndexOfRelease) ? null : query.getString(_cursorIndexOfRelease);
                    arrayList.add(new CachedGame(name, imageUrl, url, description, release));
                }
                return arrayList;
            } finally {
                query.close();
            }
        }
}
