/*
 * An immutable chain of coroutine context elements in which each node holds one element and a left
 * side holding the rest, ending in a context that is not a CombinedContext. Lookups walk from the
 * outermost element leftward, while fold visits the leftmost first. minusKey rebuilds only the
 * nodes outside the removed key and reuses the rest. Equality checks the sizes and then checks
 * that each element is present in the other chain, regardless of order.
 */
package db

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val left: CoroutineContext, val element: Element) :
    CoroutineContext, Serializable {
    public override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * If nothing is removed, this node itself is returned. If only this element remains, it is
     * returned alone rather than wrapped in a node.
     */
    public override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    fun size(): Int {
        var cur = this
        // Starts at 2 because each node counts its own element plus the left end; a node whose
        // left is another node ending in a plain element gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The left end is treated as a single element here.
                return other.contains(next as Element)
            }
        }
    }

    override fun hashCode(): Int {
        // Because this recurses through left, it is the sum of all element hashes, so two chains
        // with the same elements in a different order hash alike, matching equals.
        return left.hashCode() + element.hashCode()
    }

    /**
     * For example, elements A then B render as "[A, B]".
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
