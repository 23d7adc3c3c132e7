package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import common.SharedState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import networkmanager.NetworkProvider
import networkmanager.setConnection

/**
 * Watches the device's default network through the system's connectivity callbacks and publishes
 * whether one is there, for the activity's snack bars and the games and deals screens.
 */
object NetworkMonitor {

    private val scope = MainScope()

    /** true while a default network is there. */
    val isConnected: StateFlow<Boolean> = NetworkProvider.connectionState.asStateFlow()

    /**
     * Takes the current state from the system, then follows its default-network callbacks:
     * available publishes true, lost publishes false.
     */
    fun register(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        NetworkProvider.connectionState.value = connectivityManager.activeNetwork != null
        SharedState.loading.value = NetworkProvider.connectionState.value
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                scope.setConnection(true)
            }

            override fun onLost(network: Network) {
                scope.setConnection(false)
            }
        })
    }
}
