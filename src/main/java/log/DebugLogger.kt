package log

import timber.log.Timber

/**
 * Debug messages of the deals screen, through Timber.
 */
object DebugLogger {
    fun debug(message: String) {
        Timber.d(message)
    }
}
