/*
 * Exercises the package's CombinedContext with two small elements, Name and Id, each keyed by its
 * own companion object. The test builds a context from an Id and a Name, then adds a second Name.
 * It checks lookup by key, the string form, key removal and adding the empty context.
 */
package dc

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    private class Name(val value: String) : CoroutineContext.Element {
        /**
         * The companion named Key is both this element's key and what context[Name] looks up by.
         */
        override val key: CoroutineContext.Key<*> get() = Key

        override fun toString() = "Name($value)"

        companion object Key : CoroutineContext.Key<Name>
    }

    private class Id(val value: Int) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*> get() = Key

        override fun toString() = "Id($value)"

        companion object Key : CoroutineContext.Key<Id>
    }

    @Test
    fun contextsCombineLookUpFoldAndLoseKeys() {
        val id = Id(7)
        // Adding Name("b") to a context holding Name("a") replaces it, since both share the Name
        // key.
        val context = CombinedContext(id, Name("a")).plus(Name("b"))

        assertEquals("b", context[Name]?.value)
        assertSame(id, context[Id])
        assertEquals("[Id(7), Name(b)]", context.toString())
        // Removing Name is expected to return the bare Id element itself, not a wrapper around it.
        assertSame(id, context.minusKey(Name))
        assertSame(context, context.plus(EmptyCoroutineContext))
    }
}
