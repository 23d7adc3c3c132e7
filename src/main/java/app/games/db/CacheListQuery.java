package app.games.db;

import android.database.Cursor;

import app.games.CachedGame;
import g1.r_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps all game_cache rows to CachedGame, finding columns by name. No rows yields an empty list,
 * and NULL columns yield null fields.
 */
class CacheListQuery implements Callable<List<CachedGame>> {

    /**
     * z() is deferred to finalize so that call() can run repeatedly on one statement.
     */
    @Override
    public final void finalize() {
            $_statement.z();
        }

        final GameDaoImpl dao;
        final r_2 $_statement;

        CacheListQuery(GameDaoImpl dao, r_2 r_2) {
            this.dao = dao;
            this.$_statement = r_2;
        }

        @Override // java.util.concurrent.Callable
        public final List<CachedGame> call() throws Exception {
            Cursor query = this.dao.__db.m(this.$_statement);
            try {
                int m = i1.b_2.a(query, "name");
                int m2 = i1.b_2.a(query, "imageUrl");
                int m3 = i1.b_2.a(query, "url");
                int m4 = i1.b_2.a(query, "description");
                int m5 = i1.b_2.a(query, "release");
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
