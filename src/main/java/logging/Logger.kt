package logging

import timber.log.Timber

/**
 * The app's log, called as Logger.log from Kotlin, Logger.Companion.log from Java, and
 * Logger.logger.debug(...) (Timber.Forest's debug) from the activity's callbacks.
 */
class Logger {
    /**
     * Timber.d: a debug message, with args formatted into it; a lone Throwable argument is logged
     * as the message's error.
     */
    fun debug(message: String, vararg args: Any?) {
        val error = args.singleOrNull() as? Throwable
        if (error != null) Timber.d(error, message) else Timber.d(message, *args)
    }

    companion object {
        @JvmField
        val logger = Logger()

        // The deals worker's log line: one debug message through Timber.
        @JvmStatic
        fun log(message: String?) {
            Timber.d(message)
        }
    }
}
