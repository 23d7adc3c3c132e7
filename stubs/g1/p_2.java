// Stand-in: androidx.room.RoomDatabase under the short name with which the recovered DAOs
// (app/games/db) reach it: c = beginTransaction, n = setTransactionSuccessful,
// j = endTransaction, m = query. The app's database (GameDatabase) extends it.
package g1;

import android.database.Cursor;

import androidx.room.RoomDatabase;

public abstract class p_2 extends RoomDatabase {

    /** beginTransaction. */
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public final void n() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public final void j() {
        endTransaction();
    }

    /** query: runs the bound select and returns its cursor. */
    public final Cursor m(r_2 statement) {
        return query(statement);
    }
}
