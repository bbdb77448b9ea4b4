// Stand-in for the push library's listener registry (see PushManager).
package pushsdk

/** Told about each clicked push, with the push's data. */
fun interface PushListener {
    fun onPushClicked(data: Map<String, String>)
}

object PushListeners {
    @JvmField
    val listeners: MutableList<PushListener> = ArrayList()
}

/** The library's messaging service, whose intents IntentHandler reads. */
object PushMessaging
