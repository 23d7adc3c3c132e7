/*
 * Declares a Binder interface returning an advertising ID and limit-ad-tracking flag.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    boolean isLimitAdTrackingEnabled() throws RemoteException;
    String getId() throws RemoteException;
}
