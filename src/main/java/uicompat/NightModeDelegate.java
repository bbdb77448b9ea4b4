package uicompat;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompatDelegate's night mode under the renamed name ShakeApplication uses. */
public final class NightModeDelegate {
    private NightModeDelegate() {
    }

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
