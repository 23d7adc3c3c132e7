@file:JvmName("ExtensionsKt")

package utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import flow.StateFlow
import flow.StateFlowImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Collection restarts each time the fragment's view reaches CREATED again, waiting 500 ms before
 * collecting each time.
 */
fun StateFlowImpl<Any?>.observeWhenCreated(
    fragment: Fragment,
    listener: (message: Any?) -> Unit
) {
    // Tied to the view lifecycle, so the coroutine is cancelled in onDestroyView;
    // viewLifecycleOwner throws IllegalStateException when no view exists.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // Runs while the view is at least CREATED: waits briefly, then collects the values. A view
        // destroyed before it was CREATED (the start screen replaced at once) never runs it.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            delay(500)
            collect { message ->
                listener(message)
            }
        }
    }
}


fun <T> StateFlow<T>.observeWhenStarted(
    fragment: Fragment,
    listener: (message: T) -> Unit
) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // The block passed to repeatOnLifecycle is executed when the lifecycle
        // is at least STARTED and is cancelled when the lifecycle is STOPPED.
        // It automatically restarts the block when the lifecycle is STARTED again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Trigger the flow and start listening for values.
            // Note that this happens when lifecycle is STARTED and stops
            // collecting when the lifecycle is STOPPED.
            collect { message ->
                listener(message)
            }
        }
    }
}

fun Fragment.openInCustomTab(url: String) {
    try {
        val builder = Intent(Intent.ACTION_VIEW).apply {
            // A fresh intent never has this extra, so a null session binder is always added;
            // Custom Tabs treats the key's presence as a request for a custom tab.
            if (!hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
                putExtras(Bundle().apply {
                    BundleCompat.putBinder(this, CustomTabsIntent.EXTRA_SESSION, null)
                })
            }
            putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true)
            putExtras(Bundle())
            putExtra(CustomTabsIntent.EXTRA_SHARE_STATE, CustomTabsIntent.SHARE_STATE_DEFAULT)
        }
        builder.data = Uri.parse(
            if (url.startsWith("https://") || url.startsWith("http://")) url else "http://$url"
        )
        ContextCompat.startActivity(requireContext(), builder, null)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    if (url.startsWith("https://") || url.startsWith("http://")) url else "http://$url"
                )
            )
        )
    }
}
