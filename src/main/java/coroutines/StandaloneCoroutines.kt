/*
 * Job implementations for launch and async, plus context-merging helpers over AbstractCoroutine;
 * the suppression lets them call library members marked internal. The lazy variants are created
 * inactive and start their block in onStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.selects.SelectClause1

// kotlinx.coroutines' internal coroutine classes and helpers, as the app's copies use them.

/** newCoroutineContext, hasCopyableElements and foldCopies. */
object CoroutineContextFunctions {
    /**
     * The !! throws NullPointerException for a null context; the library merge also adds a default
     * dispatcher when none is present.
     */
    fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext?): CoroutineContext = scope.newCoroutineContext(context!!)

    /**
     * Once one copyable element is found, the accumulator stays true; a context holding only a Job
     * and a dispatcher yields false.
     */
    fun hasCopyableElements(context: CoroutineContext): Boolean =
        context.fold(false) { found, element -> found || element is CopyableThreadContextElement<*> }

    fun foldCopies(oldContext: CoroutineContext, context: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        oldContext.newCoroutineContext(context)
}

/** launch's StandaloneCoroutine. */
open class StandaloneCoroutine(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, true, active) {
    /**
     * Reports the failure to the context's CoroutineExceptionHandler or the global handler, and
     * returning true marks it handled.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

/** launch's LazyStandaloneCoroutine: the block starts when the job does. */
class LazyStandaloneCoroutine(parentContext: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit) :
    StandaloneCoroutine(parentContext, false) {
    override fun onStart() {
        // Runs when the lazy job is first started; this coroutine is both the block's receiver and
        // its completion, so the block's result completes the job.
        block.startCoroutine(this, this)
    }
}

/** async's DeferredCoroutine. */
open class DeferredCoroutine<T>(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(parentContext, true, active), Deferred<T> {
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<T> get() = onAwaitInternal as SelectClause1<T>
}

/** async's LazyDeferredCoroutine. */
class LazyDeferredCoroutine<T>(parentContext: CoroutineContext, private val block: suspend CoroutineScope.() -> T) :
    DeferredCoroutine<T>(parentContext, false) {
    override fun onStart() {
        block.startCoroutine(this, this)
    }
}
