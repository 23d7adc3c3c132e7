// Stand-in: androidx.room.EntityInsertionAdapter under the short name with which the recovered
// insert adapters (app/games/db) extend it: b = createQuery, d = bind, f = insertAndReturnId.
package g1;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import k1.e_2;

public abstract class j_2 extends EntityInsertionAdapter<Object> {

    protected j_2(p_2 database) {
        super(database);
    }

    /** createQuery: the insert statement's SQL. */
    public abstract String b();

    /** bind: binds the entity's fields to the statement's placeholders. */
    public abstract void d(e_2 statement, Object entity);

    /** insertAndReturnId: inserts the entity and returns its row id. */
    public final long f(Object entity) {
        return insertAndReturnId(entity);
    }

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(new e_2(statement), entity);
    }
}
