// Stand-in: kotlinx's MutableStateFlow(value), Kotlin's lazy and AndroidX's view-model lazies,
// under the names with which the recovered view models and fragments call them.
package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import flow.MutableStateHolder
import flow.NULL
import flow.StateFlowImpl
import kotlin.reflect.KClass

object AppComponent {
    /** A new state flow holding value (MutableStateFlow(value)). */
    @JvmStatic
    fun stateOf(value: Any?): MutableStateHolder<Any?> = StateFlowImpl(value ?: NULL)

    /** Kotlin's lazy, unsynchronized, as the view-model lazies use it. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

    /** The view model of class on the store, extras and factory the producers give, made once. */
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: () -> ViewModelProvider.Factory
    ): ViewModelLazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)

    /** The store owner a lazy gives. */
    @JvmStatic
    fun ownerOf(owner: Lazy<*>): ViewModelStoreOwner = owner.value as ViewModelStoreOwner
}
