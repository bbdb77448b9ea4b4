/*
 * Forwards the permission request's boolean result to the launcher's resultCallback field. The
 * field is read when the result arrives, so a callback set after registration still gets the
 * result. A null field drops the result.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import notification.permission.ActivityPermissionLauncher;

/** Hands a permission result to the callback the launcher holds, when one is set. */
public final class ResultHandler implements ActivityResultCallback<Boolean> {
    public final ActivityPermissionLauncher launcher;

    public ResultHandler(ActivityPermissionLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (launcher.resultCallback != null) {
            launcher.resultCallback.invoke(granted);
        }
    }
}
