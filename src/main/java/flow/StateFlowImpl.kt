@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) // for Job.getCancellationException

package flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds one current value, with null stored as NULL; each collector owns a slot whose state
 * carries its wake-up signal.
 */
class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, FusibleFlow<T> {

    @Volatile
    private var _state = initialState // T | NULL
    /**
     * Example: a setter moves 0 to 1 and notifies; a concurrent setter sees 1, moves it to 3 and
     * returns; the first setter then finds 3 instead of 1, notifies again and finally stores 4.
     */
    private var sequence = 0 // serializes updates, value update is in process when sequence is odd

    @Suppress("UNCHECKED_CAST")
    public override suspend fun collect(collector: FlowCollector<T>) {
        val slot = allocateSlot()
        try {
            if (collector is ValueEmitter<*>) collector.emitSuspending()
            val ctx = currentCoroutineContext()
            // The loop is arranged so that it starts delivering current value without waiting first
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // Conflate value emissions using equality
            while (true) {
                val newState = _state
                // always check for cancellation
                val job = ctx[Job]
                // Checked before every emit so a cancelled collector stops receiving values even
                // when emit itself never suspends.
                if (job != null && !job.isActive) throw job.getCancellationException()
                // oldState is null only before the first emit; a null value is held as NULL, so it
                // still takes part in the comparison.
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // take a pending signal, or suspend until one arrives
                if (slot._state.getAndSet(NONE)!! !== PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot._state.compareAndSet(NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            // Runs on cancellation and on exceptions thrown by the collector as well.
            freeSlot(slot)
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): StateFlow<T> {
        // settings that this flow already satisfies return it unchanged
        if ((capacity in 0..1 || capacity == Channel.BUFFERED) &&
            onBufferOverflow == BufferOverflow.DROP_OLDEST) return this
        if ((capacity == 0 || capacity == -3) &&
            onBufferOverflow == BufferOverflow.SUSPEND) return this
        return FusedStateFlow(capacity, context, onBufferOverflow, this)
    }

    override var value: T
        get() {
            val state = _state
            @Suppress("UNCHECKED_CAST") return (if (state === NULL) null else state) as T
        }
        set(value: T) {
            val newState = value ?: NULL
            var curSequence: Int
            var curSlots: Array<StateFlowSlot?>?
            synchronized(this) {
                // Equal values, not only identical ones, are dropped without notifying anyone.
                if (_state == newState) return // Don't do anything if value is still the same
                _state = newState
                curSequence = sequence
                // An odd sequence means another setter is notifying; adding 2 makes it run one
                // more round.
                if (curSequence and 1 != 0) {
                    sequence = curSequence + 2  // change sequence to notify, keep it odd
                    return // update in process, someone else will notify collectors
                }
                sequence = ++curSequence  // make sequence odd
                // A collector that takes a slot after this snapshot reads _state itself before it
                // first suspends.
                curSlots = slots // read current reference to collectors under lock
            }
            // Notify collectors outside the lock, repeating until no further update arrived meanwhile.
            while (true) {
                curSlots?.forEach {
                    it?.makePending()
                }
                // check if the value was updated again while we were updating the old one
                synchronized(this) {
                    // Unchanged since the snapshot, so every slot has been signalled for the
                    // latest value.
                    if (sequence == curSequence) { // nothing changed, we are done
                        sequence = curSequence + 1 // make sequence even again
                        return // done
                    }
                    // reread everything for the next loop under the lock
                    curSequence = sequence
                    curSlots = slots
                }
            }
        }

    private fun StateFlowSlot.makePending() {
        // Retries whenever a compareAndSet loses a race with the collector or another setter.
        while (true) {
            val state = _state.value
            when {
                state == null -> return // this slot is free - skip it
                state === PENDING -> return // already pending, nothing to do
                state === NONE -> {
                    if (_state.compareAndSet(state, PENDING)) return
                }
                else -> {
                    // a suspended collector: wake it up
                    if (_state.compareAndSet(state, NONE)) {
                        // The slot is set to NONE before resuming, so the woken collector suspends
                        // again unless a new signal arrives.
                        @Suppress("UNCHECKED_CAST")
                        (state as CancellableContinuation<Unit>).resume(Unit)
                        return
                    }
                }
            }
        }
    }

    override suspend fun emit(value: T) {
        // Never suspends; a slow collector sees only the latest value.
        this.value = value
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)
}
