/*
 * Collects unrelated static helpers in one companion: Room work that either calls a Callable
 * inline or suspends it on a chosen dispatcher, coroutine builders (launch, async, withContext)
 * whose default parameters are selected by a bit mask, routing of coroutine exceptions, and
 * precondition checks that build their messages only on failure. await and callInTransaction pick
 * a dispatcher the same way; after that, await starts the work through launch in GlobalScope,
 * while callInTransaction runs it through withContext inside the caller's coroutine. An instance
 * also serves as a ValueSupplier that reads Flags.DEFAULT and as a Task continuation that ignores
 * its input. The companion fields lock and sharedState are public and mutable, with no
 * synchronization in this code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.content.Context
import android.os.CancellationSignal
import android.view.View
import android.view.inputmethod.InputMethodManager
import support.ConstructorMarker
import support.DefaultInstance
import support.Helpers
import support.Instance
import support.SizedInstance
import app.util.collections.ValueSupplier
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.getQueryDispatcher
import androidx.room.transactionDispatcher
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Serializable
import java.util.Arrays
import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.startCoroutine
import app.util.collections.Supplier
import app.util.collections.MemoizingSupplier
import app.util.collections.NonSerializableMemoizingSupplier
import app.util.collections.ByteString
import app.util.collections.Flags
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import coroutines.CoroutineContextFunctions
import coroutines.CoroutineStarts
import coroutines.DeferredCoroutine
import coroutines.LazyDeferredCoroutine
import coroutines.LazyStandaloneCoroutine
import coroutines.StandaloneCoroutine
import persistence.CallableBlock
import persistence.CancelQuery
import persistence.ResumeWithCallable
import org.koin.core.Koin

/**
 * Holds no per-instance state, so any two instances, including primary and secondary, behave the
 * same for get and then.
 */
open class SupportUtils() : ValueSupplier, SuccessContinuation<Void, Boolean> {

    constructor(marker: ConstructorMarker) : this()

    override fun get(): Int {
        // The flag value goes through toLong and then toInt, so a value outside Int range keeps
        // only its low 32 bits.
        return Flags.DEFAULT.get().toLong().toInt()
    }

    /**
     * Returns a task succeeded with true whatever result is, including null.
     */
    override fun then(result: Void?): Task<Boolean> {
        // Tasks.forResult returns a task that has already completed, so continuations chained on
        // it do not wait on any other work.
        return Tasks.forResult(true)
    }

    companion object {

        @JvmField
        var lock: Any? = null

        @JvmField
        var sharedState: Koin? = null

        @JvmField
        val primary = SupportUtils()

        @JvmField
        val secondary = SupportUtils()

        /**
         * Returns either the callable's value, when it runs inline, or whatever
         * cancellable.getResult() yields, which is the value if the launched work has already
         * resumed cancellable and otherwise the suspension marker. In the second case
         * ResumeWithCallable later delivers the value to continuation.
         */
        @JvmStatic
        fun await(
            database: RoomDatabase,
            inTransaction: Boolean,
            signal: CancellationSignal?,
            callable: Callable<Any?>,
            continuation: kotlin.coroutines.Continuation<Any?>
        ): Any? {
            val result: Any?
            if (database.isOpenInternal && database.inTransaction()) {
                // When the database is open and in a transaction, callable runs on the calling
                // thread with no dispatch.
                result = callable.call()
            } else {
                // A transaction's coroutine keeps to its transaction's dispatcher, on whatever thread.
                val transaction: TransactionElement? = continuation.context[TransactionElement]
                // When no transaction is in the context, inTransaction alone decides: true uses
                // the database's transaction dispatcher and false its query dispatcher.
                val dispatcher: CoroutineContext = transaction?.transactionDispatcher
                    ?: if (inTransaction) database.transactionDispatcher else database.getQueryDispatcher()
                // intercepted() sends the eventual resume through the caller's own interceptor, so
                // the caller continues on its own dispatcher rather than on the database one.
                val cancellable = CancellableContinuationImpl<Any?>(continuation.intercepted(), 1)
                // CancelQuery needs the job, so it is attached to cancellable only after launch
                // returns.
                cancellable.initCancellability()
                // Worked trace through launch: mask 2 clears no context (bit 1 is unset), so
                // dispatcher is kept, and bit 2 replaces the passed 0 with start 1, which builds a
                // StandaloneCoroutine. The job belongs to GlobalScope, so it is not a child of the
                // caller's job; cancellation reaches it only through the handler registered next.
                val job: Job = launch(GlobalScope, dispatcher, 0, ResumeWithCallable(callable, cancellable, null), 2, null)
                // When the suspended caller is cancelled, CancelQuery receives both the possibly
                // null signal and the launched job.
                cancellable.invokeOnCancellation(CancelQuery(signal, job))
                result = cancellable.getResult()
            }
            return result
        }

        /**
         * Chooses its dispatcher in the same order as await, but needs no separate job or
         * CancellationSignal: the block runs as part of the caller's coroutine through withContext
         * below.
         */
        @JvmStatic
        fun callInTransaction(
            database: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<Any?>,
            continuation: kotlin.coroutines.Continuation<Any?>
        ): Any? {
            val result: Any?
            if (database.isOpenInternal && database.inTransaction()) {
                // When both database checks hold, callable runs directly. Otherwise it runs
                // through withContext on the transaction's own dispatcher, else on one chosen by
                // inTransaction.
                result = callable.call()
            } else {
                val transaction: TransactionElement? = continuation.context[TransactionElement]
                // If the chosen dispatcher is the caller's own interceptor, withContext runs
                // CallableBlock on the current thread. Otherwise it dispatches, and the result may
                // be the suspension marker.
                result = withContext(
                    transaction?.transactionDispatcher ?: if (inTransaction) database.transactionDispatcher else database.getQueryDispatcher(),
                    CallableBlock(callable, null),
                    continuation
                )
            }
            return result
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            try {
                val handler: CoroutineExceptionHandler? = context[CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (handlerException: Throwable) {
                var reported = exception
                // A handler that rethrows the very same exception has it reported unwrapped, which
                // also avoids adding an exception as suppressed to itself.
                if (exception !== handlerException) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                    addSuppressed(wrapped, exception)
                    reported = wrapped
                }
                handleUncaughtCoroutineException(context, reported)
                return
            }
            handleUncaughtCoroutineException(context, exception)
        }

        // Bits of mask mark parameters that take their default values.
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int, marker: Any?): Job {
            // Example: mask 3 with start 0 gives EmptyCoroutineContext and start 1, so a
            // StandaloneCoroutine is built. Mask 0 with start 2 keeps both values and builds a
            // LazyStandaloneCoroutine.
            var coroutineContext = context
            var coroutineStart = start
            // Set mask bits override the passed values: bit 1 replaces context with EmptyCoroutineContext, and
            // bit 2 forces start to 1.
            if (mask and 1 != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            if (mask and 2 != 0) {
                coroutineStart = 1
            }
            val newContext: CoroutineContext = CoroutineContextFunctions.newCoroutineContext(scope, coroutineContext)
            CoroutineStarts.isLazy(coroutineStart)
            // Only start value 2 builds LazyStandaloneCoroutine, which receives block at
            // construction. Every other value builds StandaloneCoroutine.
            val coroutine: AbstractCoroutine<Unit> = if (coroutineStart == 2) {
                LazyStandaloneCoroutine(newContext, block)
            } else {
                StandaloneCoroutine(newContext, true)
            }
            // The coroutine is passed both as receiver and as the block's scope. It is returned as
            // the Job whether or not its body has begun.
            coroutine.startUnboxed(coroutineStart, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            val oldContext: CoroutineContext = continuation.context
            // In the plain plus case, elements of context replace elements with the same key in
            // the caller's context.
            val newContext: CoroutineContext = if (!CoroutineContextFunctions.hasCopyableElements(context)) {
                oldContext + context
            } else {
                CoroutineContextFunctions.foldCopies(oldContext, context, false)
            }
            // Throws CancellationException before block runs if the merged context's job is no
            // longer active.
            newContext.ensureActive()
            val result: Any?
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine<Any?>(newContext, continuation)
                result = coroutine.startUndispatchedOrReturn(coroutine, block)
            } else {
                // Same interceptor with other elements changed: block still starts on the current
                // thread. The thread context is swapped in first and restored in finally, even
                // when block throws or suspends.
                if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                    val coroutine = UndispatchedCoroutine<Any?>(newContext, continuation)
                    val oldValue = app.coroutines.threadcontext.updateThreadContext(newContext, null)
                    result = try {
                        coroutine.startUndispatchedOrReturn(coroutine, block)
                    } finally {
                        app.coroutines.threadcontext.restoreThreadContext(newContext, oldValue)
                    }
                } else {
                    // Different interceptor: block is started through the new dispatcher, and
                    // getResult returns the suspension marker unless block has already completed.
                    val coroutine = DispatchedCoroutine<Any?>(newContext, continuation)
                    block.startCoroutine(coroutine, coroutine)
                    result = coroutine.getResult()
                }
            }
            return result
        }

        // Bits of mask mark parameters that take their default values.
        @JvmStatic
        fun async(scope: CoroutineScope, context: CoroutineContext, start: Int, block: suspend CoroutineScope.() -> Any?, mask: Int, marker: Any?): Deferred<Any?> {
            var coroutineContext = context
            var coroutineStart = start
            if (mask and 1 != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            if (mask and 2 != 0) {
                coroutineStart = 1
            }
            val newContext: CoroutineContext = CoroutineContextFunctions.newCoroutineContext(scope, coroutineContext)
            CoroutineStarts.isLazy(coroutineStart)
            // Start value 2 selects LazyDeferredCoroutine, and any other start selects
            // DeferredCoroutine, matching the split in launch.
            val deferred: DeferredCoroutine<Any?> = if (coroutineStart == 2) {
                LazyDeferredCoroutine<Any?>(newContext, block)
            } else {
                DeferredCoroutine<Any?>(newContext, true)
            }
            deferred.startUnboxed(coroutineStart, deferred, block)
            return deferred
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int): Int {
            if (index >= 0 && index < size) {
                return index
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    val text = StringBuilder(26).append("negative size: ").append(size).toString()
                    throw IllegalArgumentException(text)
                }
                message = Helpers.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Helpers.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int): Int {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionMessage(index, size, "index"))
            }
            return index
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            Helpers.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionMessage(end, size, "end index")
                        }
                    } else {
                        badPositionMessage(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun createInstance(): Instance {
            // Returns DefaultInstance only while DefaultInstance.override is null. Any non-null
            // override yields SizedInstance(15) instead.
            if (DefaultInstance.override == null) {
                return DefaultInstance()
            }
            return SizedInstance(15)
        }

        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @JvmStatic
        fun hideKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden for the window that holds view, with no flags passed.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            // Also counts Unicode space characters such as the non-breaking space, which
            // Character.isWhitespace alone rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun createStrategy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> {
            val ordinal = mode.ordinal
            val lazy: Lazy<Any?>
            // Ordinals 0, 1 and 2 select the synchronized, safe-publication and unsafe lazy. Any other
            // ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // UnsafeLazyImpl takes no lock, so concurrent first reads may run initializer
                    // more than once.
                    lazy = UnsafeLazyImpl(initializer)
                } else {
                    lazy = lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
                }
            } else {
                lazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
            }
            return lazy
        }

        @JvmStatic
        fun createDefaultStrategy(initializer: () -> Any?): Lazy<Any?> {
            // Gives the same result as createStrategy with SYNCHRONIZED: initializer runs at most
            // once, under a lock.
            return lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
        }

        @JvmStatic
        fun floorMod(x: Int, y: Int): Int {
            // For positive y the result lies in 0 until y. Example: x -7, y 3 gives -7 % 3 = -1,
            // and adding 3 gives 2. A zero y throws ArithmeticException from %.
            val mod = x % y
            return if (mod < 0) mod + y else mod
        }

        @JvmStatic
        fun resetAt(array: Array<Any?>, index: Int) {
            array[index] = null
        }

        @JvmStatic
        fun resetRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                resetAt(array, index)
            }
        }

        // Escapes quotes, backslashes and control characters; other non-printable bytes become octal escapes.
        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            val builder = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                // A byte at or above 128 becomes a negative Int here, so it falls into the octal
                // branch below.
                var value = bytes.byteAt(index).toInt()
                val escaped: String
                when (value) {
                    34 -> escaped = "\\\""
                    39 -> escaped = "\\'"
                    92 -> escaped = "\\\\"
                    7 -> escaped = "\\a"
                    8 -> escaped = "\\b"
                    9 -> escaped = "\\t"
                    10 -> escaped = "\\n"
                    11 -> escaped = "\\v"
                    12 -> escaped = "\\f"
                    13 -> escaped = "\\r"
                    else -> {
                        if (value < 32 || value > 126) {
                            builder.append('\\')
                            // The octal digits come from bits 6–7, 3–5 and 0–2 of value. Example:
                            // value 1 gives \001, and value -1 gives \377.
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            value = (value and 7) + 48
                        }
                        builder.append(value.toChar())
                        // continue skips the shared append after the when, because this branch has
                        // already written its output.
                        continue
                    }
                }
                builder.append(escaped)
            }
            return builder.toString()
        }

        @JvmStatic
        fun memoize(supplier: Supplier): Supplier {
            // A supplier that already memoizes is returned unchanged, so repeated calls add no
            // second layer. Otherwise a Serializable supplier gets MemoizingSupplier and any other
            // gets NonSerializableMemoizingSupplier.
            if (supplier !is NonSerializableMemoizingSupplier && supplier !is MemoizingSupplier) {
                return if (supplier is Serializable) MemoizingSupplier(supplier) else NonSerializableMemoizingSupplier(supplier)
            }
            return supplier
        }

        @JvmStatic
        fun equal(first: Any?, second: Any?): Boolean {
            if (first !== second) {
                if (first == null) {
                    return false
                }
                if (!first.equals(second)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // the same object is skipped.
            if (throwable !== exception) {
                throwable.addSuppressed(exception)
            }
        }

        @JvmStatic
        fun createArray(capacity: Int): Array<Any?> {
            // Capacity 0 yields an empty array. A negative capacity is rejected here before
            // arrayOfNulls could throw NegativeArraySizeException.
            if (capacity < 0) {
                throw IllegalArgumentException("capacity must be non-negative.")
            }
            return arrayOfNulls<Any>(capacity)
        }

        @JvmStatic
        fun badPositionMessage(index: Int, size: Int, desc: String?): String {
            if (index < 0) {
                return Helpers.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
            }
            return Helpers.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String?, errorMessageArgs: Char) {
            if (!expression) {
                throw IllegalArgumentException(Helpers.lenientFormat(errorMessageTemplate, errorMessageArgs))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String?, errorMessageArgs: Int) {
            if (!expression) {
                throw IllegalArgumentException(Helpers.lenientFormat(errorMessageTemplate, errorMessageArgs))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String?, errorMessageArgs: Long) {
            if (!expression) {
                throw IllegalArgumentException(Helpers.lenientFormat(errorMessageTemplate, errorMessageArgs))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String?, errorMessageArgs: Any?) {
            if (!expression) {
                throw IllegalArgumentException(Helpers.lenientFormat(errorMessageTemplate, errorMessageArgs))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String?, errorMessageArgs1: Any?, errorMessageArgs2: Any?) {
            if (!expression) {
                throw IllegalArgumentException(Helpers.lenientFormat(errorMessageTemplate, errorMessageArgs1, errorMessageArgs2))
            }
        }

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                val valueText = value.toString()
                val capacity = valueText.length + 24
                val message = StringBuilder(capacity).append("null key in entry: null=").append(valueText).toString()
                throw NullPointerException(message)
            }
            if (value == null) {
                val keyText = key.toString()
                val capacity = keyText.length + 26
                val message = StringBuilder(capacity).append("null value in entry: ").append(keyText).append("=null").toString()
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int, name: String): Int {
            if (value < 0) {
                val capacity = name.length + 40
                val message = StringBuilder(capacity).append(name).append(" cannot be negative but was: ").append(value).toString()
                throw IllegalArgumentException(message)
            }
            return value
        }

        @JvmStatic
        fun requireNonNull(value: Any?, errorMessage: Any?): Any {
            if (value == null) {
                throw NullPointerException(errorMessage.toString())
            }
            return value
        }

        @JvmStatic
        fun requireNonNull(value: Any?, errorMessageTemplate: String?, errorMessageArgs: Any?): Any {
            if (value == null) {
                throw NullPointerException(Helpers.lenientFormat(errorMessageTemplate, errorMessageArgs))
            }
            return value
        }

        @JvmStatic
        fun checkRadix(radix: Int): Int {
            if (radix !in IntRange(2, 36)) {
                throw IllegalArgumentException(
                    StringBuilder().append("radix ").append(radix).append(" was not in valid range ").append(IntRange(2, 36)).toString()
                )
            }
            return radix
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessageTemplate: String?, errorMessageArgs: Any?) {
            if (!expression) {
                throw IllegalStateException(Helpers.lenientFormat(errorMessageTemplate, errorMessageArgs))
            }
        }

        @JvmStatic
        fun copyOfUninitialized(array: Array<Any?>, newSize: Int): Array<Any?> {
            // Truncates when newSize is smaller, pads with nulls when it is larger, and throws
            // NegativeArraySizeException for a negative newSize.
            return Arrays.copyOf(array, newSize)
        }
    }
}
