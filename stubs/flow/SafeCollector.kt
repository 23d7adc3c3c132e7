// Stand-in: kotlinx.coroutines.flow.internal.SafeCollector (internal in kotlinx) as ValueEmitter
// uses it: it holds a collector and the context it collects in until releaseIntercepted() lets
// them go.
package flow

import kotlin.coroutines.CoroutineContext

internal class SafeCollector<T>(
    private var collector: FlowCollector<T>?,
    private var collectContext: CoroutineContext?
) {
    fun releaseIntercepted() {
        collector = null
        collectContext = null
    }
}
