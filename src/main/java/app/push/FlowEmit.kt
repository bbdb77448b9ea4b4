/*
 * Calls the suspending emit from non-suspending code by invoking its reference as a plain function
 * of the value and a continuation.
 */
package app.push

/** MutableSharedFlow.emit, called with an explicit continuation as the click coroutine does. */
@Suppress("UNCHECKED_CAST")
internal fun <T> kotlinx.coroutines.flow.MutableSharedFlow<T>.emitWithContinuation(value: T, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val emit: suspend (T) -> Unit = ::emit
    // The result is either Unit or the coroutine suspension marker.
    return (emit as (T, kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(value, continuation as kotlin.coroutines.Continuation<Unit>)
}
