// Stand-in: kotlinx's StateFlowSlot (internal in kotlinx): a collector's slot in StateFlowImpl.
// _state is null while the slot is free, NONE when taken with no new value, PENDING when a new
// value waits, or the continuation of the collector suspended until one does.
package flow

import java.util.concurrent.atomic.AtomicReference

class StateFlowSlot : AbstractSharedFlowSlot() {
    @JvmField
    val _state = State()

    override fun allocate(): Boolean = _state.compareAndSet(null, NONE)

    override fun free() {
        _state.value = null
    }

    class State : AtomicReference<Any?>(null) {
        var value: Any?
            get() = get()
            set(value) = set(value)
    }
}
