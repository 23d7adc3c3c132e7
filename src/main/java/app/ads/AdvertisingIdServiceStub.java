/*
 * Abstract Binder base for implementations of the advertising-ID interface; NO_FLAGS holds zero.
 */
package app.ads;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder
        implements AdvertisingIdService, IInterface {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
