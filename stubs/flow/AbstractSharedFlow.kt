// Stand-in: kotlinx.coroutines.flow.internal.AbstractSharedFlow (internal in kotlinx): the slots
// of a flow's collectors, one per collector, in an array that doubles when full; a freed slot is
// taken again by a later collector.
package flow

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot> {
    /** The slots, null until the first collector arrives; read under the lock. */
    protected var slots: Array<S?>? = null
        private set

    protected abstract fun createSlot(): S

    /** The first, empty slot array. */
    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        var current = slots ?: createSlotArray().also { slots = it }
        for (slot in current) {
            if (slot != null && slot.allocate()) return slot
        }
        var index = current.indexOfFirst { it == null }
        if (index < 0) {
            index = current.size
            current = current.copyOf(maxOf(2, current.size * 2))
            slots = current
        }
        val slot = createSlot()
        slot.allocate()
        current[index] = slot
        slot
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            slot.free()
        }
    }
}

/** A collector's place in an [AbstractSharedFlow]. */
abstract class AbstractSharedFlowSlot {
    /** Takes this slot when it is free; false when it is taken. */
    abstract fun allocate(): Boolean

    abstract fun free()
}
