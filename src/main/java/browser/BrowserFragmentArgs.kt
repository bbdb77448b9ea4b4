/*
 * Reads the browser screen's url and title from a navigation bundle. A missing or null value for
 * either key throws IllegalArgumentException, with a message naming the key.
 */
package browser

import android.os.Bundle
import androidx.navigation.NavArgs

/** The browser destination's arguments, as navigation's safe-args writes them; "initialTitle" fills title. */
data class BrowserFragmentArgs(@JvmField val url: String, @JvmField val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrowserFragmentArgs {
            // Set before any read so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = BrowserFragmentArgs::class.java.classLoader
            val url = requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" }
            val title = requireNotNull(bundle.getString("initialTitle")) { "Argument \"initialTitle\" is missing" }
            return BrowserFragmentArgs(url, title)
        }
    }
}
