package q4

// The flag supplier types SupportUtils.kt names.

/** A supplier whose get is written a. */
interface z1_2<T> {
    fun a(): T
}

interface a2_2

object b2_2 {
    @JvmField
    val b: a2_2 = object : a2_2 {}
}
