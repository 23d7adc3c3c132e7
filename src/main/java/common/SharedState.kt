package common

import flow.StateFlowImpl

/**
 * State shared across screens: whether the device has a network connection, as NetworkMonitor
 * publishes it beside NetworkProvider.connectionState. The games screen watches it: true loads the
 * games from the web, false shows the cached ones.
 */
object SharedState {
    @JvmField
    val loading = StateFlowImpl<Any?>(true)
}
