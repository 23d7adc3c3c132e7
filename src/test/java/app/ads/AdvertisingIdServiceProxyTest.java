/*
 * Checks that AdvertisingIdServiceProxy gets both of the advertising ID service's answers through
 * a binder. LocalService plays the service's side and answers each transaction by its code. The
 * proxy, built on LocalService, is asked for the ID and for the limit-ad-tracking flag.
 * Robolectric supplies the Parcel and binder machinery.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceProxyTest {

    private static final String INTERFACE =
            "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** Answers the two calls the way the remote service does. */
    private static final class LocalService extends AdvertisingIdServiceStub {
        @Override
        public String getId() {
            return "ad-id-1";
        }

        @Override
        public boolean isLimitAdTrackingEnabled() {
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The proxy must write this same interface token first, or enforceInterface throws and
            // the call fails.
            data.enforceInterface(INTERFACE);
            reply.writeNoException();
            // Code 1 gets the ID string, and any other code gets the flag as an int: 1 for true, 0
            // for false.
            if (code == 1) {
                reply.writeString(getId());
            } else {
                reply.writeInt(isLimitAdTrackingEnabled() ? 1 : 0);
            }
            return true;
        }
    }

    @Test
    public void answersBothCallsThroughTheBinder() throws Exception {
        AdvertisingIdServiceProxy proxy = new AdvertisingIdServiceProxy(new LocalService());

        assertEquals("ad-id-1", proxy.getId());
        assertTrue(proxy.isLimitAdTrackingEnabled());
    }
}
