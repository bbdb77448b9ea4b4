// Stand-in for the push library's PushManager (no registry serves the library): it creates the
// notification channel the configuration describes, and hands each clicked push's data to the
// listeners in PushListeners. A click travels through the library's click coroutine
// (PushClickContinuation) into the clicks flow.
package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pushconfig.PushConfig
import pushsdk.PushListeners

class PushManager(config: PushConfig, context: Context) {

    init {
        if (config is PushConfig.Notifications && Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(
                config.channel.id, config.channel.name, NotificationManager.IMPORTANCE_DEFAULT
            ).apply { description = config.channel.description }
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    sealed class Event {
        /** A clicked push, with its data. */
        class Click(@JvmField val data: Map<String, String>) : Event()
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        /** Every clicked push; each one reaches the listeners in PushListeners. */
        @JvmField
        val clicks = MutableSharedFlow<Event>(extraBufferCapacity = 64)

        init {
            scope.launch {
                clicks.collect { event ->
                    if (event is Event.Click) {
                        PushListeners.listeners.toList().forEach { it.onPushClicked(event.data) }
                    }
                }
            }
        }

        /** Hands a clicked push on through the click coroutine. */
        @Suppress("UNCHECKED_CAST")
        fun handlePushClick(event: Event.Click) {
            scope.launch(block = PushClickContinuation(event, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
