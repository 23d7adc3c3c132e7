// Stand-in: the parcel helper of the Play services AIDL classes (not served here). The proxy
// only reads LOAD_MARKER, so that this class is initialised before a request is written.
package app.ads;

public final class ParcelHelper {

    /** Set in the static block rather than as a constant, so reading it loads this class. */
    public static final int LOAD_MARKER;

    static {
        LOAD_MARKER = 0;
    }

    private ParcelHelper() {
    }
}
