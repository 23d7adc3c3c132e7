/*
 * Runs a CoroutineWorker's doWork and settles the worker's future with its result or, on any
 * throwable, with that exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work.coroutines

import androidx.work.CoroutineWorker

class StartWorkCoroutine(private val worker: CoroutineWorker) {
    suspend fun run() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (throwable: Throwable) {
            worker.future.setException(throwable)
        }
    }
}
