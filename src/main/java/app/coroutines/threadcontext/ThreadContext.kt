/*
 * Sets and later undoes the thread-local values of the ThreadContextElement entries in a coroutine
 * context. updateThreadContext counts those elements in one fold. It returns NO_THREAD_ELEMENTS
 * when there are none, the previous value of the single element when there is one, or a
 * ThreadContextState that records each element and its previous value when there are several.
 * restoreThreadContext takes that returned value, with the same context, and undoes exactly what
 * the update did.
 */
package app.coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = ThreadContextSentinel("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // The sentinel means the update changed nothing, so there is nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadContextState) {
        // Elements are restored in reverse order of their update.
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // With exactly one element the saved state is only its old value, so the element is found
        // again as the first ThreadContextElement in the context.
        val element = context.fold<ThreadContextElement<*>?>(
            initial = null,
            operation = { found, element -> found ?: (element as? ThreadContextElement<*>) }
        ) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

internal fun updateThreadContext(
    context: CoroutineContext,
    oldState: Any?
): Any? {
    // 0 when there are no thread context elements, the element itself when there is
    // exactly one, otherwise the number of elements.
    var countOrElement = oldState ?: context.fold<Any?>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            // Example: the first element turns 0 into that element; at the second, the count is
            // not an Int, so n is 1 and becomes 2; a third gives 3.
            val n = count as? Int ?: 1
            if (n == 0) element else n + 1
        } else {
            count
        }
    }!!
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> {
            // The fold fills the arrays in context order, so the reverse walk in
            // restoreThreadContext unwinds them like a stack.
            context.fold(
                initial = ThreadContextState(
                    context,
                    countOrElement
                ),
                operation = { state, element ->
                    if (element is ThreadContextElement<*>) {
                        element as ThreadContextElement<Any?>
                        val oldValue = element.updateThreadContext(state.context)
                        state.values[state.index] = oldValue
                        state.elements[state.index++] = element
                    }
                    state
                }
            )
        }
        else -> {
            // Single-element case: the element's old value itself becomes the saved state.
            val element = countOrElement as ThreadContextElement<Any?>
            element.updateThreadContext(context)
        }
    }
}
