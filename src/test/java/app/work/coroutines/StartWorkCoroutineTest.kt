/*
 * Checks that StartWorkCoroutine runs a CoroutineWorker's doWork and completes the worker's
 * future. The future gets the returned Result, or fails with the very error doWork throws.
 * TestWorker builds minimal WorkerParameters whose executors run each task at once on the calling
 * thread. Its progress and foreground updaters throw if used. Visibility errors are suppressed so
 * that members the library keeps internal can be reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work.coroutines

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartWorkCoroutineTest {
    private class TestWorker(private val work: () -> Result) : CoroutineWorker(
        RuntimeEnvironment.getApplication(),
        WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
    ) {
        override suspend fun doWork(): Result = work()
    }

    private companion object {
        /**
         * Runs each task at once on the calling thread; it serves as the background executor and
         * also inside WorkManagerTaskExecutor.
         */
        val direct = Executor { it.run() }
    }

    @Test
    fun theWorkResultCompletesTheFuture() {
        val worker = TestWorker { Result.success() }
        runBlocking { StartWorkCoroutine(worker).run() }
        assertEquals(Result.success(), worker.future.get())
    }

    @Test
    fun aThrownErrorCompletesTheFutureExceptionally() {
        val error = IllegalStateException("failed")
        val worker = TestWorker { throw error }
        runBlocking { StartWorkCoroutine(worker).run() }
        try {
            worker.future.get()
            fail("no exception")
        } catch (e: ExecutionException) {
            assertSame(error, e.cause)
        }
    }
}
