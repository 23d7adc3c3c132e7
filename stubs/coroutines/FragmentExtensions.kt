// Stand-in: kotlinx's launch, AndroidX's viewModelScope and findNavController, and asStateFlow,
// under the names with which the recovered Java code calls them (extensions.FragmentExtensions and
// navigation.FragmentExtensions are this same object).
package coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as scopeOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import flow.MutableStateHolder
import flow.ReadonlyStateHolder
import flow.StateHolder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn


object FragmentExtensions {
    /**
     * launch(context, start, block) on scope; a null context is the empty one and start is the
     * CoroutineStart's ordinal. The last argument is the mask of defaulted arguments of the
     * compiled call, which the null context and ordinal already say.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ): Job = scope.launchIn(context ?: EmptyCoroutineContext, CoroutineStart.values()[start], block)

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.scopeOf

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.scopeOf

    @JvmStatic
    fun <T> asStateFlow(state: MutableStateHolder<T>): StateHolder<T> = ReadonlyStateHolder(state)

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
