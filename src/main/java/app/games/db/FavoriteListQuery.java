/*
 * Reads every row of a prepared game_fav query into FavGame objects for the Flow from
 * GameDaoImpl.getAllFavorites, which Room re-runs when game_fav changes. Each call() maps the five
 * string columns by name and closes its cursor on both the normal and the failing path.
 */
package app.games.db;

import android.database.Cursor;

import app.games.FavGame;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

class FavoriteListQuery implements Callable<List<FavGame>> {

        /**
         * release() waits for finalize rather than running after each call, so repeated call()
         * invocations reuse the same statement.
         */
        @Override
        public final void finalize() {
            statement.release();
        }

        final GameDaoImpl dao;
        final RoomSQLiteQuery statement;

        FavoriteListQuery(GameDaoImpl dao, RoomSQLiteQuery statement) {
            this.dao = dao;
            this.statement = statement;
        }

        @Override // java.util.concurrent.Callable
        public final List<FavGame> call() throws Exception {
            Cursor query = this.dao.__db.query(this.statement);
            try {
                // Looking columns up by name keeps the mapping independent of table column order;
                // a missing column throws at once.
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
                int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
                int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(query, "url");
                int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(query, "description");
                int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(query, "release");
                // Presized to the row count; an empty table returns an empty list.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // An SQL NULL is caught by isNull first and becomes a null field.
                    String name = query.isNull(_cursorIndexOfName) ? null : query.getString(_cursorIndexOfName);
                    String imageUrl = query.isNull(_cursorIndexOfImageUrl) ? null : query.getString(_cursorIndexOfImageUrl);
                    String url = query.isNull(_cursorIndexOfUrl) ? null : query.getString(_cursorIndexOfUrl);
                    String description = query.isNull(_cursorIndexOfDescription) ? null : query.getString(_cursorIndexOfDescription);
                    String release = query.isNull(_cursorIndexOfRelease) ? null : query.getString(_cursorIndexOfRelease);
                    arrayList.add(new FavGame(name, imageUrl, url, description, release));
                }
                // Closing on this path and again in the catch has the same effect as a finally
                // block; the catch rethrows the original Throwable unchanged.
                query.close();
                return arrayList;
            } catch (Throwable th) {
                query.close();
                throw th;
            }
        }
}
