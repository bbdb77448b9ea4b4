/*
 * The collection body for ChannelAsFlow. Invoked with the collector's scope, it copies itself with
 * that scope and marks the flow consumed. It then feeds the collector either straight from the
 * flow's channel or through a producer coroutine running ProduceChannelBlock.
 */
package coroutines

internal class CollectChannelBlock(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val channelFlow: kotlinx.coroutines.flow.internal.ChannelFlow<Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Set only on copies made by create; the constructed instance keeps null.
     */
    private var scope: Any? = null

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        create(scope).invokeSuspend(Unit)
    }

    /**
     * Each call makes a new instance that holds its own scope.
     */
    fun create(scope: Any?): CollectChannelBlock {
        val lambda = CollectChannelBlock(collector, channelFlow)
        lambda.scope = scope
        return lambda
    }

    // Emits everything received from the flow's channel into the collector.
    suspend fun invokeSuspend(result: Any?) {
        // A ChannelFlow that is not a ChannelAsFlow throws ClassCastException here.
        val flow = channelFlow as ChannelAsFlow<Any?>
        // Checked before any channel is touched, so a second collection of a consuming flow fails
        // without reading an element.
        flow.markConsumed()
        val capacity = flow.capacity
        // With capacity -3 the flow's own channel is collected directly; any other capacity
        // starts a producer coroutine running ProduceChannelBlock, which fills a new channel of
        // that capacity.
        val inputChannel: kotlinx.coroutines.channels.ReceiveChannel<Any?> =
            if (capacity == -3) {
                flow.channel
            } else {
                val produceCapacity = if (capacity == -3) -2 else capacity
                val block = ProduceChannelBlock(channelFlow)
                val channel = kotlinx.coroutines.channels.Channel<Any?>(produceCapacity, flow.onBufferOverflow, null)
                val context = CoroutineContextFunctions.newCoroutineContext(scope as kotlinx.coroutines.CoroutineScope, flow.context)
                val coroutine = ProducerCoroutine<Any?>(context, channel)
                // 3: start atomically
                coroutine.startUnboxed(3, coroutine, block)
                coroutine
            }
        // On the producer path, emitAll consumes the producer, whose cancel stops both its channel
        // and its job when emission ends or fails.
        EmitAll.emitAllImpl(collector, inputChannel, true)
    }
}
