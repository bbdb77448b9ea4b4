/*
 * Client side of AdvertisingIdService: each call becomes a BinderProxy transaction whose reply
 * parcel is read, then recycled.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;

public final class AdvertisingIdServiceProxy extends BinderProxy implements AdvertisingIdService {
    public AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean value) {
        Parcel data = newDataParcel();
        int marker = ParcelCodec.MARKER;
        data.writeInt(1);
        // Code 2 carries the interface token plus the int 1; any nonzero int in the reply reads as
        // true.
        Parcel reply = transactForReply(2, data);
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    @Override
    public final String getId() {
        // Code 1 sends just the interface token and reads one string back.
        Parcel reply = transactForReply(1, newDataParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
