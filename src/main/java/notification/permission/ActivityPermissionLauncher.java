/*
 * Wraps a single-permission request launcher registered on a component activity, and keeps the
 * activity and a mutable boolean result callback alongside it.
 */
package notification.permission;

import kotlin.Unit;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import callbacks.ResultHandler;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import kotlin.jvm.functions.Function1;

public final class ActivityPermissionLauncher {

    public final ActivityResultLauncher<String> launcher;
    public Function1<? super Boolean, Unit> resultCallback;
    public final ComponentActivity activity;

    /**
     * Construct before the activity is started, because AndroidX rejects registration after that
     * with an IllegalStateException.
     */
    public ActivityPermissionLauncher(ComponentActivity activity) {
        this.activity = activity;
        // Registers a permission request with the activity's result registry under a fresh key
        this.launcher = activity.registerForActivityResult(new RequestPermission(), new ResultHandler(this));
    }

}
