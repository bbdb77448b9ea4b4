package f0;

import android.os.Build;

/** BuildCompat.isAtLeastT under its renamed name. */
public final class a_2 {
    private a_2() {
    }

    public static boolean a() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
