package retrofit2

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlinx, resuming a coroutine with an exception, loads android.os.Build,
// which loads only in Robolectric's sandbox; a failed load outside it breaks later Robolectric tests.
@RunWith(RobolectricTestRunner::class)
class KotlinExtensionsTest {
    @Test
    fun suspendAndThrowResumesTheCallerWithTheException() = runBlocking {
        val error = IllegalStateException("boom")
        val caller = Thread.currentThread()
        try {
            error.suspendAndThrow()
            fail("no exception")
        } catch (thrown: IllegalStateException) {
            assertSame(error, thrown)
            assertSame(caller, Thread.currentThread())
        }
    }
}
