package networkmanager

import common.SharedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Publishes the new connection state from a coroutine
fun CoroutineScope.setConnection(connected: Boolean) {
    // The value is set inside a launched coroutine, so it may not be set yet when this returns.
    launch {
        NetworkProvider.connectionState.value = connected
        SharedState.loading.value = connected
    }
}
