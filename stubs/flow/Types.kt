// Stand-in: the flow types that flow/StateFlowImpl.kt names without imports. FlowCollector is
// kotlinx's own. StateFlow and MutableStateFlow (StateHolder and
// MutableStateHolder, as the app's Java code names them) are the state-flow contract StateFlowImpl
// is written for (a kotlinx Flow with a current value, settable and emitting); kotlinx 1.7's
// interfaces of those names also ask for replayCache, tryEmit, compareAndSet, subscriptionCount
// and a collect that never returns, which StateFlowImpl doesn't have. FusibleFlow extends kotlinx's
// internal FusibleFlow, so buffer(), conflate() and flowOn() on a StateFlowImpl go through its
// fuse().
@file:OptIn(InternalCoroutinesApi::class)

package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

interface StateHolder<out T> : Flow<T> {
    val value: T
}

interface MutableStateHolder<T> : StateHolder<T>, FlowCollector<T> {
    override var value: T
}

typealias StateFlow<T> = StateHolder<T>

typealias MutableStateFlow<T> = MutableStateHolder<T>

interface FusibleFlow<T> : kotlinx.coroutines.flow.internal.FusibleFlow<T> {
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T>
}
