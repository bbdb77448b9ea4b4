/*
 * The producer body that CollectChannelBlock launches: a copy bound to the ProducerScope reads the
 * flow's channel and sends every element into the producer's own channel.
 */
package coroutines

internal class ProduceChannelBlock(
    private val channelFlow: kotlinx.coroutines.flow.internal.ChannelFlow<Any?>,
) : suspend (kotlinx.coroutines.channels.ProducerScope<Any?>) -> Unit {
    /**
     * Filled only by create, which invoke calls, so invokeSuspend must run on a copy.
     */
    private var scope: Any? = null

    override suspend fun invoke(scope: kotlinx.coroutines.channels.ProducerScope<Any?>) {
        create(scope).invokeSuspend(Unit)
    }

    fun create(scope: Any?): ProduceChannelBlock {
        val lambda = ProduceChannelBlock(channelFlow)
        lambda.scope = scope
        return lambda
    }

    // Sends everything from the flow's channel into the producer scope.
    suspend fun invokeSuspend(result: Any?) {
        // send suspends once the producer's channel is full, so reading pauses until the collector
        // catches up.
        val producerScope = scope as kotlinx.coroutines.channels.ProducerScope<Any?>
        val flow = channelFlow as ChannelAsFlow<Any?>
        // Runs as the producer block that CollectChannelBlock starts, so items read from the
        // flow's channel go out through the producer's channel.
        EmitAll.emitAllImpl(
            SendingCollector(producerScope),
            flow.channel,
            flow.consume,
        )
    }
}
