package retrofit2

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then resumes the caller with this exception after a dispatch through Dispatchers.Default.
suspend fun Exception.suspendAndThrow() {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() routes the resume through the caller's own dispatcher rather than
            // running it on the Default thread.
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        })
        // Signals suspension, so the exception reaches the caller only through the dispatched
        // resume.
        COROUTINE_SUSPENDED
    }
}
