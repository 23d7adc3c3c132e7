/*
 * Sends advertising-ID queries to a remote service through the Binder passed to RemoteProxyBase as
 * delegate. Each method writes the interface token into a pooled Parcel, calls transact with its
 * method code, checks the reply for a remote exception and then reads the result. The request
 * parcel is recycled in finally. The reply is recycled after reading, or before a runtime
 * exception is rethrown.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxyBase
        implements AdvertisingIdService{
    /**
     * Written first in every request so the remote side can check which interface is being called.
     */
    private static final String INTERFACE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    private static final int METHOD_GET_ID = 1;
    private static final int METHOD_IS_LIMIT_AD_TRACKING_ENABLED = 2;

    public AdvertisingIdServiceProxy(IBinder delegate) {
        super(delegate);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(INTERFACE);

        Parcel reply = Parcel.obtain();
        try {
            delegate.transact(METHOD_GET_ID, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, so the result is read
            // only after success.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        String result = reply.readString();
        reply.recycle();

        return result;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(INTERFACE);
        // Reading the field makes sure ParcelHelper is initialised before the request is written.
        int loadMarker = ParcelHelper.LOAD_MARKER;
        data.writeInt(1);

        Parcel reply = Parcel.obtain();
        try {
            delegate.transact(METHOD_IS_LIMIT_AD_TRACKING_ENABLED, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        // The flag arrives as an int, and any nonzero value counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();

        return result;
    }
}
