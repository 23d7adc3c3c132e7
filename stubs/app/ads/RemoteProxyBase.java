// Stand-in: the base of the Play services AIDL proxies (not served here) that
// AdvertisingIdServiceProxy extends: it keeps the remote binder the calls go through.
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteProxyBase implements IInterface {

    /** The binder of the remote service; every call is a transaction on it. */
    protected final IBinder delegate;

    protected RemoteProxyBase(IBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public IBinder asBinder() {
        return delegate;
    }
}
