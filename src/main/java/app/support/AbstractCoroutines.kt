package app.support

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineStart

/** AbstractCoroutine.start with the start mode unboxed: its ordinal + 1, 0 standing for DEFAULT. */
fun <T, R> AbstractCoroutine<T>.startUnboxed(start: Int, receiver: R, block: suspend R.() -> T) =
    start(if (start == 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start - 1], receiver, block)
