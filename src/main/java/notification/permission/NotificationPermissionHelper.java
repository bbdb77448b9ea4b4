/*
 * Checks notification permission against a context. On API 33 and up it asks PermissionUtils about
 * POST_NOTIFICATIONS, and below that it reports granted. requestPermission only prints guidance
 * for asking from an activity and does not run its callback.
 */
package notification.permission;

import kotlin.Unit;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import permissions.PermissionUtils;

public final class NotificationPermissionHelper implements NotificationPermission {

    public final Context context;

    public NotificationPermissionHelper(Context context) {
        this.context = context;
    }

    @Override
    public void requestPermission(Function0<Unit> onPermissionGranted) {
        System.out.println("In Android this function is just a mock. You need to ask permission in Activity using like below: \nval permissionUtil by permissionUtil()\npermissionUtil.askNotificationPermission() \n");
    }

    @Override
    public void checkPermission(Function1<? super Boolean, Unit> callback) {
        // Below API 33 no runtime notification permission exists, so it counts as granted
        Boolean granted = Build.VERSION.SDK_INT >= 33
                ? PermissionUtils.hasPermission(context, "android.permission.POST_NOTIFICATIONS")
                : true;
        // The callback runs synchronously on the caller's thread before checkPermission returns.
        callback.invoke(granted);
    }
}
