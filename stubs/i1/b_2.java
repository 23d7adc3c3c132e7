// Stand-in: androidx.room.util.CursorUtil under the short name with which the recovered DAOs
// (app/games/db) find columns: a = getColumnIndexOrThrow.
package i1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    /** getColumnIndexOrThrow: the index of the named column. */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
