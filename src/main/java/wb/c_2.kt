package wb

internal class c_2(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val channelFlow: kotlinx.coroutines.flow.internal.ChannelFlow<Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    private var scope: Any? = null

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        create(scope).invokeSuspend(Unit)
    }

    /**
     * Each call makes a new instance that holds its own scope.
     */
    fun create(scope: Any?): c_2 {
        val lambda = c_2(collector, channelFlow)
        lambda.scope = scope
        return lambda
    }

    // Emits everything received from the flow's channel into the collector.
    suspend fun invokeSuspend(result: Any?) {
        val flow = channelFlow as vb.a_2<Any?>
        flow.b()
        val capacity = flow.n
        // With capacity -3 the flow's own channel p is collected directly; any other capacity
        // starts a producer coroutine running d_2, which fills a new channel of that capacity.
        val inputChannel: kotlinx.coroutines.channels.ReceiveChannel<Any?> =
            if (capacity == -3) {
                flow.p
            } else {
                val produceCapacity = if (capacity == -3) -2 else capacity
                val block = d_2(channelFlow)
                val channel = kotlinx.coroutines.channels.Channel<Any?>(produceCapacity, flow.o, null)
                val context = coroutines.CoroutineContextFunctions.newCoroutineContext(scope as kotlinx.coroutines.CoroutineScope, flow.m)
                val coroutine = ub.m<Any?>(context, channel)
                // 3: start atomically
                coroutine.f0(3, coroutine, block)
                coroutine
            }
        vb.d_2.a(collector, inputChannel, true)
    }
}
