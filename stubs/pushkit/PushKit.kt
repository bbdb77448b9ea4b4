// Stand-in for the push library's entry point (no registry serves the library): the library's own
// Koin application once it is started, and the application it works in, which it finds as
// Android's current application.
package pushkit

import android.content.Context
import org.koin.core.KoinApplication

object PushKit {
    @JvmField
    var application: KoinApplication? = null

    val context: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
