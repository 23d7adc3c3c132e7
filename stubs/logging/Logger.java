// Stand-in: the app's debug log under the name its callers use, handing on to Timber.
package logging;

import timber.log.Timber;

public final class Logger {
    private Logger() {
    }

    // log: one debug line.
    public static void log(String message) {
        Timber.d(message);
    }
}
