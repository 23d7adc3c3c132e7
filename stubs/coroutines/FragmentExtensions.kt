// Stand-in: kotlinx's launch and asStateFlow, under the names with which the recovered Java code
// calls them.
package coroutines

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
    fun <T> asStateFlow(state: MutableStateHolder<T>): StateHolder<T> = ReadonlyStateHolder(state)
}
