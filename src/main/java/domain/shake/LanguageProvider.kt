/*
 * Reads the night mode saved under "mode" in the "night_mode" preferences, defaulting to auto, and
 * derives the next mode in the cycle from it.
 */
package domain.shake

import android.content.Context

/** The user's appearance and language settings. */
class LanguageProvider(val context: Context) {

    /** The stored night mode: "auto" (the system's), "day" or "night". */
    fun getThemeMode(): String =
        context.getSharedPreferences("night_mode", Context.MODE_PRIVATE).getString("mode", AUTO) ?: AUTO

    /** The night mode after the stored one: auto, then day, then night, then auto again. */
    fun getSettingNight(): String = when (getThemeMode()) {
        // Anything other than auto or day falls to else and maps back to auto.
        AUTO -> "day"
        "day" -> "night"
        else -> AUTO
    }

    private companion object {
        const val AUTO = "auto"
    }
}
