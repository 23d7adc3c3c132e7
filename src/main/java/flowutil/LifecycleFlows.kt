package flowutil

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object LifecycleFlows {
    /**
     * Collects flow while fragment is at least STARTED, handing each value to action. Launched in
     * the view's lifecycle scope, so it ends with the view; call it only while a view exists.
     */
    @JvmStatic
    fun <T> collectOnLifecycle(flow: Flow<T>, fragment: Fragment, action: (T) -> Unit) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { value -> action(value) }
            }
        }
    }
}
