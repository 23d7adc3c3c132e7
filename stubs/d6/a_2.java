// Stand-in: the short-named class under which the recovered code calls several library helpers:
// launch, viewModelScope, asStateFlow and findNavController.
package d6;

import kotlin.coroutines.Continuation;

public final class a_2 {
    private a_2() {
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
