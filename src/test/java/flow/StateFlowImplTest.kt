package flow

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlinx, resuming a coroutine with an exception, loads android.os.Build,
// which loads only in Robolectric's sandbox; a failed load outside it breaks later Robolectric tests.
@RunWith(RobolectricTestRunner::class)
class StateFlowImplTest {
    @Test
    fun twoCollectorsSeeEachNewValueOnce() = runBlocking {
        val state = StateFlowImpl<String>("a")
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        val jobs = listOf(first, second).map { seen -> launch { state.collect { seen += it } } }
        yield()
        state.value = StringBuilder("a").toString() // equal to the current value: no one is told
        yield()
        state.value = "b"
        yield()
        jobs.forEach { it.cancel() }

        assertEquals(listOf("a", "b"), first)
        assertEquals(listOf("a", "b"), second)
    }
}
