package l1

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/** kotlinx.coroutines' ensureActive written h. */
object f_2 {
    fun h(context: CoroutineContext) = context.ensureActive()
}
