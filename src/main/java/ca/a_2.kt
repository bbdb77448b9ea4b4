package ca

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.startCoroutine

/** kotlinx.coroutines functions under the renamed names the app's copies use. */
object a_2 {
    /**
     * startCoroutineCancellable; its cancellable dispatch is internal to kotlinx.coroutines, so the
     * block starts through the standard library's startCoroutine and onCancellation goes unused.
     */
    @JvmStatic
    fun <R, T> m(
        block: suspend (R) -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)?,
        mask: Int
    ) = block.startCoroutine(receiver, completion)

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement). */
    @JvmStatic
    fun e(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((Any?) -> Unit)?): Channel<Any?> =
        Channel(capacity, onBufferOverflow, onUndeliveredElement)
}
