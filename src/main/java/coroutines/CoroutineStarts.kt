/*
 * Only 2, which is LAZY's ordinal 1 plus one, counts as lazy.
 */
package coroutines

/** CoroutineStart.isLazy for the unboxed start mode (ordinal + 1). */
object CoroutineStarts {
    fun isLazy(start: Int): Boolean = start == 2
}
