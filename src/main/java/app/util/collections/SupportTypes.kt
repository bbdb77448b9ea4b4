/*
 * Small holder types: a supplier interface with two memoizing wrappers, a read-only view over a
 * byte array and a long-valued flag holder. Each memoizing wrapper calls its delegate on the first
 * get and returns that same value afterwards, null included.
 */
package app.util.collections

// The supplier, byte string and flag types SupportUtils.kt names.

/** A supplier. */
interface Supplier {
    fun get(): Any?
}

/** Memoizes a serializable supplier. */
class MemoizingSupplier(private val delegate: Supplier) : Supplier, java.io.Serializable {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still run delegate.get()
     * only once.
     */
    private val value by lazy { delegate.get() }

    override fun get(): Any? = value
}

/** Memoizes any other supplier. */
class NonSerializableMemoizingSupplier(private val delegate: Supplier) : Supplier {
    private val value by lazy { delegate.get() }

    override fun get(): Any? = value
}

/** A byte string. */
class ByteString(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside 0 until size().
     */
    fun byteAt(index: Int): Byte = bytes[index]
}

/** A flag holder: DEFAULT.get() is the current flags, toLong() their numeric value. */
class Flags(private val value: Long) {
    /**
     * Returns the same instance, so DEFAULT.get().toLong() is 0.
     */
    fun get(): Flags = this

    fun toLong(): Long = value

    companion object {
        @JvmField
        val DEFAULT = Flags(0)
    }
}
