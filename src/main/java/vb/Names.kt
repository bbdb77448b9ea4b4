package vb

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow


/** receiveAsFlow / consumeAsFlow's flow: p is the channel, q whether collecting consumes it. */
class a_2<T>(
    @JvmField val p: ReceiveChannel<T>,
    @JvmField val q: Boolean,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    private val consumed = AtomicBoolean(false)

    val m: CoroutineContext get() = context
    val n: Int get() = capacity
    val o: BufferOverflow get() = onBufferOverflow

    /** A consuming flow can be collected once. */
    fun b() {
        if (q) check(!consumed.getAndSet(true)) { "ReceiveChannel.consumeAsFlow can be collected just once" }
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        a_2(p, q, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) = d_2.a(wb.l_2(scope), p, q)
}

/** emitAllImpl: emits everything received from the channel, cancelling it afterwards if consume. */
object d_2 {
    suspend fun <T> a(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        if (consume) {
            collector.emitAll(channel)
        } else {
            for (element in channel) collector.emit(element)
        }
    }
}
