/*
 * Each iteration calls the seed function anew: the first list starts at seed 1, the second at 2,
 * and both step up until 3 maps to null.
 */
package app.util.sequence

import org.junit.Assert.assertEquals
import org.junit.Test

class GeneratorSequenceTest {
    @Test
    fun eachIteratorRestartsFromTheSeed() {
        var seeds = 0
        val sequence = GeneratorSequence({ ++seeds }, { x: Int -> if (x < 3) x + 1 else null })

        assertEquals(listOf(1, 2, 3), sequence.toList())
        assertEquals(listOf(2, 3), sequence.toList())
    }
}
