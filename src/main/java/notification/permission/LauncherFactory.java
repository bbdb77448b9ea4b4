/*
 * Zero-argument function that builds a new ActivityPermissionLauncher for the captured activity on
 * every call, so each call registers another result launcher.
 */
package notification.permission;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LauncherFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LauncherFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return new ActivityPermissionLauncher(this.activity);
    }
}
