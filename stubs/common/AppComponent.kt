// Stand-in: kotlinx's MutableStateFlow(value), Kotlin's lazy and a view-model lazy's store owner,
// under the names with which the recovered view models and fragments call them.
package common

import androidx.lifecycle.ViewModelStoreOwner
import flow.MutableStateHolder
import flow.NULL
import flow.StateFlowImpl

object AppComponent {
    /** A new state flow holding value (MutableStateFlow(value)). */
    @JvmStatic
    fun stateOf(value: Any?): MutableStateHolder<Any?> = StateFlowImpl(value ?: NULL)

    /** Kotlin's lazy, unsynchronized, as the view-model lazies use it. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

    /** The store owner a lazy gives. */
    @JvmStatic
    fun ownerOf(owner: Lazy<*>): ViewModelStoreOwner = owner.value as ViewModelStoreOwner
}
