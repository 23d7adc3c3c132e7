package app.games.db;

import android.database.Cursor;

import app.games.FavGame;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

/**
 * Maps every row of the result to a FavGame. An empty table gives an empty list, never null, and
 * NULL columns become null fields.
 */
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
                int m = CursorUtil.getColumnIndexOrThrow(query, "name");
                int m2 = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
                int m3 = CursorUtil.getColumnIndexOrThrow(query, "url");
                int m4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                int m5 = CursorUtil.getColumnIndexOrThrow(query, "release");
                // Capacity comes from getCount to avoid regrowth; 3 rows gives capacity 3.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String string = query.isNull(m) ? null : query.getString(m);
                    String string2 = query.isNull(m2) ? null : query.getString(m2);
                    String string3 = query.isNull(m3) ? null : query.getString(m3);
                    String string4 = query.isNull(m4) ? null : query.getString(m4);
                    String string5 = query.isNull(m5) ? null : query.getString(m5);
                    arrayList.add(new FavGame(string, string2, string3, string4, string5));
                }
                query.close();
                return arrayList;
            } catch (Throwable th) {
                query.close();
                throw th;
            }
        }
}
