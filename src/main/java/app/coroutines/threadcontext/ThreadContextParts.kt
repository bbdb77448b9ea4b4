/*
 * ThreadContextSentinel prints its name in angle brackets. ThreadContextState pairs a context with
 * two parallel arrays of n slots, values and elements, plus an index that starts at zero.
 */
package app.coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** A named marker value. */
class ThreadContextSentinel(private val name: String) {
    override fun toString(): String = "<$name>"
}

/** The values and elements updated in one context, kept for their restore. */
class ThreadContextState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    @JvmField
    var index = 0
}
