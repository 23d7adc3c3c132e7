package app.games.db;

import android.database.Cursor;

import app.games.CachedGame;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

/**
 * Maps all game_cache rows to CachedGame, finding columns by name. No rows yields an empty list,
 * and NULL columns yield null fields.
 */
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
                int m = CursorUtil.getColumnIndexOrThrow(query, "name");
                int m2 = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
                int m3 = CursorUtil.getColumnIndexOrThrow(query, "url");
                int m4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                int m5 = CursorUtil.getColumnIndexOrThrow(query, "release");
                // Sized from getCount; 4 rows gives capacity 4.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String string = query.isNull(m) ? null : query.getString(m);
                    String string2 = query.isNull(m2) ? null : query.getString(m2);
                    String string3 = query.isNull(m3) ? null : query.getString(m3);
                    String string4 = query.isNull(m4) ? null : query.getString(m4);
                    String string5 = query.isNull(m5) ? null : query.getString(m5);
                    arrayList.add(new CachedGame(string, string2, string3, string4, string5));
                }
                return arrayList;
            } finally {
                // The cursor closes whether mapping finishes or throws.
                query.close();
            }
        }
}
