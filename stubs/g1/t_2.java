// Stand-in: androidx.room.SharedSQLiteStatement under the short name with which the recovered
// prepared deletes (app/games/db) extend it: b = createQuery, a = acquire, c = release.
package g1;

import androidx.room.SharedSQLiteStatement;

import k1.e_2;

public abstract class t_2 extends SharedSQLiteStatement {

    protected t_2(p_2 database) {
        super(database);
    }

    /** createQuery: the statement's SQL. */
    public abstract String b();

    /** acquire: the shared compiled statement. */
    public final e_2 a() {
        return new e_2(acquire());
    }

    /** release: hands the statement back for reuse. */
    public final void c(e_2 statement) {
        release(statement.statement);
    }

    @Override
    protected final String createQuery() {
        return b();
    }
}
