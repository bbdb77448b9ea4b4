package q

/** CoroutineStart.isLazy for the unboxed start mode (ordinal + 1). */
object h_2 {
    fun a(start: Int): Boolean = start == 2
}
