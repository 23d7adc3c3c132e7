// Stand-in: androidx.room.RoomSQLiteQuery under the short name with which the recovered DAOs
// (app/games/db) build their selects: a = acquire (placeholder count first), H = bindNull,
// v = bindString, z = release. RoomSQLiteQuery is final, so this holds one and is itself the
// SupportSQLiteQuery handed to the database.
package g1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class r_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private r_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire: a query for sql with argCount placeholders, taken from Room's pool. */
    public static r_2 a(int argCount, String sql) {
        return new r_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** bindNull. */
    public void H(int index) {
        query.bindNull(index);
    }

    /** bindString. */
    public void v(int index, String value) {
        query.bindString(index, value);
    }

    /** release: hands the query back to Room's pool. */
    public void z() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
