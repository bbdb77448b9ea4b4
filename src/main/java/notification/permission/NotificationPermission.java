package notification.permission;

import app.support.Unit;

import functions.Function0;
import functions.Function1;

/**
 * Permission results arrive through callbacks rather than as return values.
 */
public interface NotificationPermission {

    void requestPermission(Function0<Unit> onPermissionGranted);

    /**
     * The callback receives true when notifications may be posted.
     */
    void checkPermission(Function1<? super Boolean, Unit> callback);
}
