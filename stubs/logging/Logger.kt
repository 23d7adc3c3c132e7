// Stand-in: timber.log.Timber under a plain name; the recovered code logs through its companion
// (Logger.Companion.log from Java, Logger.log from Kotlin), which hands on to Timber.d.
package logging

import timber.log.Timber

class Logger {
    companion object {
        /** Timber.d(message). */
        fun log(message: String) {
            Timber.d(message)
        }
    }
}
