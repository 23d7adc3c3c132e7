// Stand-in: the fold step of CoroutineContext.plus under its short name; n is the instance. It adds
// one element to the context built so far, dropping the element that the context held under the
// same key.
package dc

import jc.p_2

class g_2 private constructor() : p_2<f_2, f_2.a_2, f_2> {
    override fun h(first: f_2, second: f_2.a_2): f_2 {
        val rest = first.i0(second.key)
        return if (rest === h_2.n) second else c_2(second, rest)
    }

    companion object {
        @JvmField
        val n = g_2()
    }
}
