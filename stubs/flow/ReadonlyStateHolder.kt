// Stand-in: kotlinx's read-only view of a mutable state flow (asStateFlow), over the app's own
// flow.StateHolder: the same value and the same collection, without the setter.
package flow

class ReadonlyStateHolder<T>(private val source: StateHolder<T>) : StateHolder<T> by source
