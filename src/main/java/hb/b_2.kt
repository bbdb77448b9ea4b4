package hb

/** Kotlin's addSuppressed under the renamed name SupportUtils.kt uses. */
object b_2 {
    val m: b_2 get() = this

    fun a(throwable: Throwable, exception: Throwable) = throwable.addSuppressed(exception)
}
