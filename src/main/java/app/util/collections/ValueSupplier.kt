/*
 * Declares a supplier whose get returns a non-null value, unlike Supplier's nullable one.
 */
package app.util.collections

/** A value supplier. */
interface ValueSupplier {
    fun get(): Any
}
