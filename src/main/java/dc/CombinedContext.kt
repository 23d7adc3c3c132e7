package dc

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@PublishedApi
internal class CombinedContext(
    element: CoroutineContext.Element,
    left: CoroutineContext
) : CoroutineContext, Serializable {

    @JvmField
    val left: CoroutineContext = left

    @JvmField
    val element: CoroutineContext.Element = element

    /**
     * Walks the left chain in a loop rather than by recursion, checking each node's own element
     * first.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next.get(key)
            }
        }
    }

    /**
     * Folds the left side before the own element; toString lists elements in that order.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Both contexts must hold the same number of elements
        var otherSize = 2
        var otherCur: CombinedContext = other
        while (true) {
            otherCur = otherCur.left as? CombinedContext ?: break
            otherSize++
        }
        var size = 2
        var cur: CombinedContext = this
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            size++
        }
        if (otherSize != size) return false
        // Every element of this context must also be found in the other one
        var next: CombinedContext = this
        while (true) {
            val own = next.element
            if (other.get(own.key) != own) return false
            val left = next.left
            if (left !is CombinedContext) {
                // Past the last combined node, the left end is cast and compared as a single element.
                val last = left as CoroutineContext.Element
                return other.get(last.key) == last
            }
            next = left
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * When the own element matches, only the left part remains; when the left part becomes
     * EmptyCoroutineContext, only the own element remains.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Passing EmptyCoroutineContext returns this node unchanged.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold<CoroutineContext>(this, AddElement)

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
