// Stand-in: the fold step of CoroutineContext.plus (a lambda inside the standard library), as the
// combined context (dc/CombinedContext.kt) folds with it. It adds one element to the context built
// so far, dropping the element that the context held under the same key.
package dc

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object AddElement : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(first: CoroutineContext, second: CoroutineContext.Element): CoroutineContext {
        val rest = first.minusKey(second.key)
        return if (rest === EmptyCoroutineContext) second else CombinedContext(second, rest)
    }
}
