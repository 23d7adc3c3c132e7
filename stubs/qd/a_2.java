// Stand-in: timber.log.Timber; the short name under which the recovered code logs. a is the
// Forest (Timber's companion) and b its debug call, handing on to Timber.d.
package qd;

import timber.log.Timber;

public final class a_2 {
    public static final Forest a = new Forest();

    private a_2() {
    }

    public static final class Forest {
        private Forest() {
        }

        public void b(String message) {
            Timber.d(message);
        }
    }
}
