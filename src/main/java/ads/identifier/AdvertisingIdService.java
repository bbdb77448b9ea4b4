/*
 * Declares the two calls AdvertisingIdServiceProxy sends across a binder.
 */
package ads.identifier;

import android.os.IInterface;

public interface AdvertisingIdService extends IInterface {
    String getId();

    boolean isLimitAdTrackingEnabled(boolean value);
}
