@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import androidx.room.TransactionElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.GlobalScope

// Kotlin and kotlinx.coroutines members under the renamed names SupportUtils.kt uses.

/** Kotlin's SynchronizedLazyImpl(initializer, lock); mask 2 leaves the lock unset. */
class k_2<T>(initializer: () -> T, lock: Any?, mask: Int) : Lazy<T> by lazy(lock, initializer)

/** Kotlin's SafePublicationLazyImpl. */
class j_2<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.PUBLICATION, initializer)

/** Kotlin's UnsafeLazyImpl. */
class o_2<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.NONE, initializer)

fun Continuation<*>.c(): CoroutineContext = context

fun <E : CoroutineContext.Element> CoroutineContext.g(key: CoroutineContext.Key<E>): E? = get(key)

fun CoroutineContext.s(context: CoroutineContext): CoroutineContext = plus(context)

val EmptyCoroutineContext.m: CoroutineContext get() = this

val GlobalScope.m: GlobalScope get() = this

val CoroutineExceptionHandler.Key.a_2: CoroutineExceptionHandler.Key get() = this

val CoroutineExceptionHandler.Key.m: CoroutineExceptionHandler.Key get() = this

val ContinuationInterceptor.Key.a_2: ContinuationInterceptor.Key get() = this

val ContinuationInterceptor.Key.m: ContinuationInterceptor.Key get() = this

internal val TransactionElement.Key.m: TransactionElement.Key get() = this

fun CoroutineExceptionHandler.o0(context: CoroutineContext, exception: Throwable) = handleException(context, exception)

/** AbstractCoroutine.start with the start mode unboxed: its ordinal + 1, 0 standing for DEFAULT. */
fun <T, R> AbstractCoroutine<T>.f0(start: Int, receiver: R, block: suspend R.() -> T) =
    start(if (start == 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start - 1], receiver, block)

internal fun CancellableContinuationImpl<*>.v() = initCancellability()

internal fun CancellableContinuationImpl<*>.x(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)

internal fun CancellableContinuationImpl<*>.u(): Any? = getResult()

internal fun DispatchedCoroutine<*>.g0(): Any? = getResult()

fun IntRange.d(value: Int): Boolean = contains(value)
