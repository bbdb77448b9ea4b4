package wb

internal class d_2(
    private val channelFlow: kotlinx.coroutines.flow.internal.ChannelFlow<Any?>,
) : suspend (kotlinx.coroutines.channels.ProducerScope<Any?>) -> Unit {
    private var scope: Any? = null

    override suspend fun invoke(scope: kotlinx.coroutines.channels.ProducerScope<Any?>) {
        create(scope).invokeSuspend(Unit)
    }

    fun create(scope: Any?): d_2 {
        val lambda = d_2(channelFlow)
        lambda.scope = scope
        return lambda
    }

    // Sends everything from the flow's channel into the producer scope.
    suspend fun invokeSuspend(result: Any?) {
        val producerScope = scope as kotlinx.coroutines.channels.ProducerScope<Any?>
        val flow = channelFlow as vb.a_2<Any?>
        // Runs as the producer block that c_2 starts, so items read from the flow's channel p go
        // out through the producer's channel.
        vb.d_2.a(
            l_2(producerScope),
            flow.p,
            flow.q,
        )
    }
}
