/*
 * Waits one second, then watches NetworkMonitor's connection flow, showing a snackbar when the
 * connection drops and a different one when it comes back after a drop.
 */
package ui

import com.jaltelin.pccorner.R
import com.jaltelin.pccorner.presentation.base.GamesActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import network.NetworkMonitor

class InternetConnectionObserver(private val activity: GamesActivity) {
    suspend fun run() {
        delay(1000)
        NetworkMonitor.isConnected.collectLatest { isConnected ->
            if (!isConnected) {
                activity.showSnackWithIcon(activity.getString(R.string.snack_bar_no_internet), R.drawable.no_internet)
                activity.wasDisconnected = true
            } else {
                // The back-online snackbar needs an earlier drop, so a first value that is already
                // connected shows nothing.
                if (activity.wasDisconnected) {
                    activity.showSnackWithIcon(activity.getString(R.string.snack_bar_internet_back), R.drawable.internet_back)
                }

            }
        }
    }
}
