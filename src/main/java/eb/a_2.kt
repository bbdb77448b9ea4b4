package eb

/** Kotlin's coroutine singletons under the renamed name SupportUtils.kt uses. */
object a_2 {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
