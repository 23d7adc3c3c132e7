package app.games.db;

import android.database.Cursor;

import app.games.FavGame;
import g1.r_2;

import java.util.concurrent.Callable;

/**
 * Reads at most one favorite from a bound statement and returns null when no row matches. Column
 * indexes are found by name, so column order in game_fav does not matter.
 */
class FavoriteLookup implements Callable<FavGame> {

        final GameDaoImpl dao;
        final r_2 $_statement;

        FavoriteLookup(GameDaoImpl dao, r_2 r_2) {
            this.dao = dao;
            this.$_statement = r_2;
        }

        @Override // java.util.concurrent.Callable
        public final FavGame call() throws Exception {
            FavGame favGame;
            Cursor query = this.dao.__db.m(this.$_statement);
            try {
                int m = i1.b_2.a(query, "name");
                int m2 = i1.b_2.a(query, "imageUrl");
                int m3 = i1.b_2.a(query, "url");
                int m4 = i1.b_2.a(query, "description");
                int m5 = i1.b_2.a(query, "release");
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
                // z() runs after every call, even when reading throws. The list queries instead
                // wait for finalize.
                this.$_statement.z();
            }
        }
}
