@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sb

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.selects.SelectClause1

// kotlinx.coroutines' internal coroutine classes and helpers, as the app's copies use them.

/** newCoroutineContext, hasCopyableElements and foldCopies. */
object s_2 {
    fun c(scope: CoroutineScope, context: CoroutineContext?): CoroutineContext = scope.newCoroutineContext(context!!)

    fun b(context: CoroutineContext): Boolean =
        context.fold(false) { found, element -> found || element is CopyableThreadContextElement<*> }

    fun a(oldContext: CoroutineContext, context: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        oldContext.newCoroutineContext(context)
}

/** handleCoroutineExceptionImpl: the handling of last resort. */
object x_2 {
    fun a(context: CoroutineContext, exception: Throwable) = handleUncaughtCoroutineException(context, exception)
}

/** launch's StandaloneCoroutine. */
open class o1_2(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

/** launch's LazyStandaloneCoroutine: the block starts when the job does. */
class g1_2(parentContext: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit) :
    o1_2(parentContext, false) {
    override fun onStart() {
        block.startCoroutine(this, this)
    }
}

/** async's DeferredCoroutine. */
open class e0_2<T>(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(parentContext, true, active), Deferred<T> {
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<T> get() = onAwaitInternal as SelectClause1<T>
}

/** async's LazyDeferredCoroutine. */
class f1<T>(parentContext: CoroutineContext, private val block: suspend CoroutineScope.() -> T) :
    e0_2<T>(parentContext, false) {
    override fun onStart() {
        block.startCoroutine(this, this)
    }
}
