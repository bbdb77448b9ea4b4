/*
 * Abstract Binder base for the service side of AdvertisingIdService; it adds only a VERSION
 * constant of zero.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int VERSION = 0;

    public AdvertisingIdServiceStub() {
    }
}
