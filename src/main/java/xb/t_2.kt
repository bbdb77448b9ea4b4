package xb

import kotlin.coroutines.CoroutineContext

/** The app's thread context functions (app.coroutines.threadcontext): b updates, a restores. */
object t_2 {
    fun b(context: CoroutineContext, countOrElement: Any?): Any? =
        app.coroutines.threadcontext.updateThreadContext(context, countOrElement)

    fun a(context: CoroutineContext, oldState: Any?) =
        app.coroutines.threadcontext.restoreThreadContext(context, oldState)
}
