package app.util.sequence

import java.util.NoSuchElementException

/**
 * Yields seed(), then nextValue of the previous item, stopping at the first null; each iterator
 * restarts from seed. Example: seed 1, next x < 3 ? x + 1 : null gives 1, 2, 3.
 */
internal class GeneratorSequence<T : Any>(private val seed: () -> T?,
                                          private val nextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null

        var nextState: Int = -2 // -2 before the first item, -1 when the next item must be computed, 0 when done, 1 when an item is ready
        val calcNext: () -> Unit = {
            nextItem = if (nextState == -2) seed() else nextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            // Calling next() without hasNext() still computes the item first.
            if (nextState < 0) calcNext()

            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T

            // nextItem is kept because the following value is computed from it
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            // Repeated calls compute at most once and reuse the ready item.
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
