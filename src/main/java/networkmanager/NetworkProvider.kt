package networkmanager

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds whether the device has a network connection, as the system last reported it (see
 * network.NetworkMonitor); it starts as connected.
 */
object NetworkProvider {
    val connectionState = MutableStateFlow(true)
}
