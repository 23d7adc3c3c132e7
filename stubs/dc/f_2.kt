// Stand-in: kotlin.coroutines.CoroutineContext under the short names with which the recovered
// combined context (dc/c_2.kt) is written: c = get, A0 = fold, l0 = plus, i0 = minusKey; the
// nested a_2 is an Element (a context of one element, found under its key) and b_2 a Key.
package dc

import jc.p_2

interface f_2 {
    /** The element stored under key, or null. */
    fun <E : a_2> c(key: b_2<E>): E?

    /** Accumulates the elements from left to right, starting with initial. */
    fun <R> A0(initial: R, operation: p_2<R, a_2, R>): R

    /**
     * This context with the elements of context added; an element of context replaces the one of
     * this context under the same key.
     */
    fun l0(context: f_2): f_2 = if (context === h_2.n) this else context.A0(this, g_2.n)

    /** This context without the element stored under key. */
    fun i0(key: b_2<*>): f_2

    interface b_2<E : a_2>

    interface a_2 : f_2 {
        val key: b_2<*>

        @Suppress("UNCHECKED_CAST")
        override fun <E : a_2> c(key: b_2<E>): E? = if (this.key == key) this as E else null

        override fun <R> A0(initial: R, operation: p_2<R, a_2, R>): R = operation.h(initial, this)

        override fun i0(key: b_2<*>): f_2 = if (this.key == key) h_2.n else this
    }
}
