/*
 * Contract for requesting notification permission and for reporting through a boolean callback
 * whether it is held.
 */
package notification.permission;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface NotificationPermission {

    void requestPermission(Function0<Unit> onPermissionGranted);

    void checkPermission(Function1<? super Boolean, Unit> callback);
}
