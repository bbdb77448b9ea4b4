/*
 * Sends debug and info lines to android.util.Log through two static methods, all under one fixed
 * tag.
 */
package app.logging;

import android.util.Log;

/** The tooltip's log lines. */
public final class DebugLog {
    private static final String TAG = "Tooltip";

    private DebugLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
