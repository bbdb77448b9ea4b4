package support

// The supplier type SupportUtils.kt implements.

/** A supplier of a value. */
interface ValueSupplier<T> {
    fun get(): T
}
