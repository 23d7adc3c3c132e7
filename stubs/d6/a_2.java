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

    /** launch(context, start, block) on scope, as coroutines.FragmentExtensions.launch. */
    public static kotlinx.coroutines.Job P(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        return coroutines.FragmentExtensions.launch(scope, context, start, block, defaults);
    }

    /** viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope L(androidx.lifecycle.ViewModel viewModel) {
        return coroutines.FragmentExtensions.getViewModelScope(viewModel);
    }

    /** asStateFlow: the read-only view of a state flow. */
    public static <T> wc.k_2<T> h(flow.StateHolder<T> state) {
        return new flow.ReadonlyStateHolder<>(state);
    }

    /** findNavController: the NavController of the navigation host fragment holds. */
    public static androidx.navigation.NavController D(androidx.fragment.app.Fragment fragment) {
        return coroutines.FragmentExtensions.findNavController(fragment);
    }
}
