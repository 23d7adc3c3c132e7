package dc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    private class Name(val value: String) : f_2.a_2 {
        override val key: f_2.b_2<*> get() = Key

        override fun toString() = "Name($value)"

        companion object Key : f_2.b_2<Name>
    }

    private class Id(val value: Int) : f_2.a_2 {
        override val key: f_2.b_2<*> get() = Key

        override fun toString() = "Id($value)"

        companion object Key : f_2.b_2<Id>
    }

    @Test
    fun contextsCombineLookUpFoldAndLoseKeys() {
        val id = Id(7)
        val context = Name("a").l0(id).l0(Name("b"))

        assertEquals("b", context.c(Name)?.value)
        assertSame(id, context.c(Id))
        assertEquals("[Id(7), Name(b)]", context.toString())
        assertSame(id, context.i0(Name))
        assertSame(context, context.l0(h_2.n))
    }
}
