// Stand-in: the short-named class under which the recovered code calls several library helpers.
// Here: C = CoroutinesRoom.execute (a write, run as Room runs a transaction's DAO call) and
// y = CoroutinesRoom.createFlow (a query re-run whenever its tables change).
package d6;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class a_2 {
    private a_2() {
    }

    /** CoroutinesRoom.execute: runs callable off the caller's thread and resumes with its result. */
    public static <R> Object C(RoomDatabase database, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /** CoroutinesRoom.createFlow: emits callable's result now and after each change to tableNames. */
    public static <R> Flow<R> y(RoomDatabase database, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }
}
