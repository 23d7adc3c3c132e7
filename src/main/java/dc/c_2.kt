package dc

import java.io.Serializable

import jc.p_2

@PublishedApi
internal class c_2(
    element: f_2.a_2,
    left: f_2
) : f_2, Serializable {

    @JvmField
    val n: f_2 = left

    @JvmField
    val o: f_2.a_2 = element

    /**
     * Walks the left chain in a loop rather than by recursion, checking each node's own element
     * first.
     */
    override fun <E : f_2.a_2> c(key: f_2.b_2<E>): E? {
        var cur = this
        while (true) {
            cur.o.c(key)?.let { return it }
            val next = cur.n
            if (next is c_2) {
                cur = next
            } else {
                return next.c(key)
            }
        }
    }

    /**
     * Folds the left side before the own element; toString lists elements in that order.
     */
    override fun <R> A0(initial: R, operation: p_2<R, f_2.a_2, R>): R =
        operation.h(n.A0(initial, operation), o)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is c_2) return false
        // Both contexts must hold the same number of elements
        var otherSize = 2
        var otherCur: c_2 = other
        while (true) {
            otherCur = otherCur.n as? c_2 ?: break
            otherSize++
        }
        var size = 2
        var cur: c_2 = this
        while (true) {
            cur = cur.n as? c_2 ?: break
            size++
        }
        if (otherSize != size) return false
        // Every element of this context must also be found in the other one
        var next: c_2 = this
        while (true) {
            val own = next.o
            if (other.c(own.key) != own) return false
            val left = next.n
            if (left !is c_2) {
                // Past the last c_2 node, the left end is cast and compared as a single element.
                val last = left as f_2.a_2
                return other.c(last.key) == last
            }
            next = left
        }
    }

    override fun hashCode(): Int = n.hashCode() + o.hashCode()

    /**
     * When the own element matches, only the left part remains; when the left part becomes h_2.n,
     * only the own element remains.
     */
    override fun i0(key: f_2.b_2<*>): f_2 {
        o.c(key)?.let { return n }
        val newLeft = n.i0(key)
        return when {
            newLeft === n -> this
            newLeft === h_2.n -> o
            else -> c_2(o, newLeft)
        }
    }

    /**
     * Passing h_2.n returns this node unchanged.
     */
    override fun l0(context: f_2): f_2 =
        if (context === h_2.n) this else context.A0<f_2>(this, g_2.n)

    override fun toString(): String =
        "[" + A0("", object : p_2<String, f_2.a_2, String> {
            override fun h(acc: String, element: f_2.a_2): String =
                if (acc.isEmpty()) element.toString() else "$acc, $element"
        }) + "]"
}
