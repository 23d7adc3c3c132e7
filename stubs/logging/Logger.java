// Stand-in: Timber's logging front (Timber.Forest) under the names the recovered code logs with.
// Each member hands on to the real Timber.
package logging;

import timber.log.Timber;

public final class Logger {
    /** Timber.Forest. */
    public static final Logger logger = new Logger();

    /**
     * Timber.d: a debug message, with args formatted into it; a lone Throwable argument is logged as
     * the message's error (Timber.d(error, message)).
     */
    public void debug(String message, Object... args) {
        if (args.length == 1 && args[0] instanceof Throwable) {
            Timber.Forest.d((Throwable) args[0], message);
        } else {
            Timber.Forest.d(message, args);
        }
    }
}
