@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Library functions under the renamed names the app calls. */
object d_2 {
    /** startUndispatchedOrReturn. */
    @JvmStatic
    internal fun <T, R> f(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? =
        coroutine.startUndispatchedOrReturn(receiver, block)

    /** parametersOf. */
    @JvmStatic
    fun e(vararg parameters: Any?): ParametersHolder = parametersOf(*parameters)
}
