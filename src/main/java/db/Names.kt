package db

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Kotlin's coroutine context types under the renamed names SupportUtils.kt uses.

typealias f_2 = CoroutineContext
typealias h_2 = EmptyCoroutineContext
typealias e_2 = ContinuationInterceptor
