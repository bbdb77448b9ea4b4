/*
 * Adapts a receive channel into a flow, so collecting it forwards each received element
 * downstream. When consume is set, the channel is cancelled once collection ends and a second
 * collection is refused. CollectChannelBlock and ProduceChannelBlock do the actual reading through
 * emitAllImpl.
 */
package coroutines

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow


/** receiveAsFlow / consumeAsFlow's flow: the channel, and whether collecting consumes it. */
class ChannelAsFlow<T>(
    @JvmField val channel: ReceiveChannel<T>,
    @JvmField val consume: Boolean,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    private val consumed = AtomicBoolean(false)

    /** A consuming flow can be collected once. */
    fun markConsumed() {
        // getAndSet makes the check atomic, so even two concurrent collectors cannot both pass;
        // non-consuming flows skip it.
        if (consume) check(!consumed.getAndSet(true)) { "ReceiveChannel.consumeAsFlow can be collected just once" }
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        ChannelAsFlow(channel, consume, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) = EmitAll.emitAllImpl(SendingCollector(scope), channel, consume)
}

/** emitAllImpl: emits everything received from the channel, cancelling it afterwards if consume. */
object EmitAll {
    suspend fun <T> emitAllImpl(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        if (consume) {
            collector.emitAll(channel)
        } else {
            // Plain iteration stops without cancelling the channel if the collector fails or is
            // cancelled, so other receivers can keep reading.
            for (element in channel) collector.emit(element)
        }
    }
}
