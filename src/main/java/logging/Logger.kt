package logging

import timber.log.Timber

/**
 * The app's log, called as Logger.log from Kotlin and Logger.Companion.log from Java.
 */
class Logger {
    companion object {
        // The deals worker's log line: one debug message through Timber.
        @JvmStatic
        fun log(message: String?) {
            Timber.d(message)
        }
    }
}
