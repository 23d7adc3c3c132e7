// Stand-in: androidx.sqlite.db.SupportSQLiteStatement under the short name with which the
// recovered DAOs (app/games/db) bind and run statements: H = bindNull, v = bindString,
// A = executeUpdateDelete. It holds the real statement.
package k1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class e_2 {
    public final SupportSQLiteStatement statement;

    public e_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull. */
    public void H(int index) {
        statement.bindNull(index);
    }

    /** bindString. */
    public void v(int index, String value) {
        statement.bindString(index, value);
    }

    /** executeUpdateDelete: the number of rows changed. */
    public int A() {
        return statement.executeUpdateDelete();
    }
}
