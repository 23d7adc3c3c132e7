// Stand-in: the marker objects of kotlinx's state flow (internal there). NULL stands for a null
// value held by StateFlowImpl; NONE (taken, no new value) and PENDING (a new value waits) are
// states of a collector's StateFlowSlot.
package flow

internal val NULL = Any()

internal val NONE = Any()

internal val PENDING = Any()
