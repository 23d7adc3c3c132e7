// Stand-in: kotlin.coroutines.EmptyCoroutineContext under its short name; n is the instance.
package dc

import jc.p_2

class h_2 private constructor() : f_2 {
    override fun <E : f_2.a_2> c(key: f_2.b_2<E>): E? = null

    override fun <R> A0(initial: R, operation: p_2<R, f_2.a_2, R>): R = initial

    override fun l0(context: f_2): f_2 = context

    override fun i0(key: f_2.b_2<*>): f_2 = this

    companion object {
        @JvmField
        val n = h_2()
    }
}
