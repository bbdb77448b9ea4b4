// Stand-in for the push library's intent handling (no registry serves the library): a notification
// the library posts opens the app with the push's data as string extras, marked by the extra
// "pushkit.push"; handle hands such an intent on to PushManager as a click. Other intents change
// nothing.
package pushutil

import android.content.Intent
import app.push.PushManager
import pushsdk.PushMessaging

object IntentHandler {
    const val PUSH_MARKER = "pushkit.push"

    @JvmStatic
    fun handle(messaging: PushMessaging, intent: Intent?) {
        val extras = intent?.extras ?: return
        if (!extras.getBoolean(PUSH_MARKER)) return
        val data = extras.keySet().filter { it != PUSH_MARKER }
            .mapNotNull { key -> extras.getString(key)?.let { key to it } }
            .toMap()
        PushManager.handlePushClick(PushManager.Event.Click(data))
    }
}
