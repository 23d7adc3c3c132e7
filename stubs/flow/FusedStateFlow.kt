// Stand-in: what kotlinx's state flow becomes when fused with a context or buffer it does not
// satisfy by itself (a channel flow over it in kotlinx): the source's values pass through a buffer
// of the given capacity and overflow policy, and the source is collected in the given context.
package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FusedStateFlow<T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    private val source: StateFlow<T>
) : StateFlow<T> {
    // -3 is kotlinx's "no channel asked for": the default buffer then.
    private val fused: Flow<T> = flow { source.collect(this) }
        .buffer(if (capacity == -3) Channel.BUFFERED else capacity, onBufferOverflow)
        .flowOn(context)

    override val value: T
        get() = source.value

    override suspend fun collect(collector: FlowCollector<T>) = fused.collect(collector)
}
