/*
 * A clicked push travels from the library through Listener to EventForwarder. If its data has a
 * url, EventForwarder sends an OpenUrl into the unlimited events channel for MainActivity to
 * receive.
 */
package app.push

import kotlinx.coroutines.channels.Channel
import pushsdk.PushListener

/** Carries clicked pushes from the push library to MainActivity. */
object PushEventBus {

    /** Buffered, so an event sent before MainActivity collects (it does from onResume) waits. */
    @JvmField
    val events = Channel<Event>(Channel.UNLIMITED)

    /**
     * The class is sealed, so a when over Event is exhaustive; OpenUrl is currently its only case.
     */
    sealed class Event {
        /** A push that links to a page. */
        class OpenUrl(@JvmField val url: String, @JvmField val title: String?) : Event()
    }

    /** The push library's listener, handing each click's data to the forwarder. */
    class Listener(private val forwarder: EventForwarder) : PushListener {
        override fun onPushClicked(data: Map<String, String>) = forwarder(data)
    }
}

/** Sends a clicked push that carries a link into the bus as OpenUrl. */
class EventForwarder(private val eventBus: PushEventBus) : (Map<String, String>) -> Unit {
    override fun invoke(data: Map<String, String>) {
        // A click without a url key sends nothing, and a missing title becomes null.
        val url = data["url"] ?: return
        // The unlimited channel never refuses for lack of room; the trySend result is not checked.
        eventBus.events.trySend(PushEventBus.Event.OpenUrl(url, data["title"]))
    }
}
