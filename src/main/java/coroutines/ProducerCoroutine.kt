/*
 * One object is both the producer's scope and the channel the collector reads. Send and receive
 * calls delegate to output, and cancelling it reaches both the channel and the job.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException


/**
 * produce's coroutine: the producer block runs in a child job of the parent context and its
 * channel closes when the block ends, with the failure if it fails; cancelling the channel cancels
 * the producer.
 */
class ProducerCoroutine<E>(parentContext: CoroutineContext, private val output: Channel<E>) :
    ProducerScope<E>, SendChannel<E> by output, ReceiveChannel<E> by output {
    /**
     * A child of the parent context's job, or a root job if the context has none, so cancelling
     * the parent cancels the producer.
     */
    private val job = Job(parentContext[Job])

    override val coroutineContext: CoroutineContext = parentContext + job

    override val channel: SendChannel<E> get() = this

    override fun cancel(cause: CancellationException?) {
        output.cancel(cause)
        job.cancel(cause)
    }

    /** Starts the producer block, the start mode unboxed as its ordinal + 1. */
    fun <R> startUnboxed(start: Int, receiver: R, block: suspend R.() -> Unit) {
        // CoroutineStart.values() orders DEFAULT, LAZY, ATOMIC, UNDISPATCHED, so start 3 selects
        // ATOMIC, and 0 or above 4 throws. A null completion cause closes the channel normally.
        CoroutineScope(coroutineContext).launch(start = CoroutineStart.values()[start - 1]) { receiver.block() }
            .invokeOnCompletion { cause -> output.close(cause) }
    }
}
