package app.util.collections

// The supplier, byte string and flag types SupportUtils.kt names.

/** A supplier. */
interface a5_2 {
    fun get(): Any?
}

/** Memoizes a serializable supplier. */
class b5_2(private val delegate: a5_2) : a5_2, java.io.Serializable {
    private val value by lazy { delegate.get() }

    override fun get(): Any? = value
}

/** Memoizes any other supplier. */
class d5_2(private val delegate: a5_2) : a5_2 {
    private val value by lazy { delegate.get() }

    override fun get(): Any? = value
}

/** A byte string: f is its size, a reads one byte. */
class e6_2(private val bytes: ByteArray) {
    fun f(): Int = bytes.size

    fun a(index: Int): Byte = bytes[index]
}

/** A flag holder: n.a() is the current flags, b() their numeric value. */
class mb_2(private val value: Long) {
    fun a(): mb_2 = this

    fun b(): Long = value

    companion object {
        @JvmField
        val n = mb_2(0)
    }
}
