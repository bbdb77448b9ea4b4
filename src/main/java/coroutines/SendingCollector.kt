/*
 * Bridges flow emission to a channel: each emit suspends in send until the channel accepts the
 * value.
 */
package coroutines

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Sends each emitted value into the channel. */
class SendingCollector<T>(private val channel: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}
