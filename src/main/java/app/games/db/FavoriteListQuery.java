package app.games.db;

import android.database.Cursor;

import app.games.FavGame;
import g1.r_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the result to a FavGame. An empty table gives an empty list, never null, and
 * NULL columns become null fields.
 */
class FavoriteListQuery implements Callable<List<FavGame>> {

        /**
         * z() waits for finalize rather than running after each call, so repeated call()
         * invocations reuse the same statement.
         */
        @Override
        public final void finalize() {
            $_statement.z();
        }

        final GameDaoImpl dao;
        final r_2 $_statement;

        FavoriteListQuery(GameDaoImpl dao, r_2 r_2) {
            this.dao = dao;
            this.$_statement = r_2;
        }

        @Override // java.util.concurrent.Callable
        public final List<FavGame> call() throws Exception {
            Cursor query = this.dao.__db.m(this.$_statement);
            try {
                int m = i1.b_2.a(query, "name");
                int m2 = i1.b_2.a(query, "imageUrl");
                int m3 = i1.b_2.a(query, "url");
                int m4 = i1.b_2.a(query, "description");
                int m5 = i1.b_2.a(query, "release");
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
