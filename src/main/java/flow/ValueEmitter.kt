package flow

import kotlinx.coroutines.currentCoroutineContext

/**
 * Collector that is notified by [StateFlowImpl] when a collection starts.
 */
internal class ValueEmitter<T> : FlowCollector<T> {

    /**
     * releaseIntercepted sits in finally, so it runs on every exit path.
     */
    suspend fun emitSuspending() {
        val safeCollector = SafeCollector<T>(null, currentCoroutineContext())
        try {
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
