package q4

// The supplier type SupportUtils.kt implements.

/** A supplier whose get is written a. */
interface z1_2<T> {
    fun a(): T
}
