/*
 * Produces a lazy sequence whose first item comes from source and each later item from transform
 * applied to the previous one, ending at the first null. Each iterator keeps its own state, so
 * iterating twice calls source again.
 */
package app.util.sequence

import java.util.NoSuchElementException

class GeneratorSequence<T : Any>(
    private val source: () -> T?,
    private val transform: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object: Iterator<T> {
        private var state: State = State.Initial
        private var nextItem: T? = null

        private fun calcNext() {
            nextItem = when (state) {
                State.Initial -> source()
                else          -> transform(nextItem!!)
            }
            state = if (nextItem == null) {
                State.Done
            } else {
                State.Ready
            }
        }

        override fun next(): T {
            if (state == State.Initial || state == State.NotReady)
                calcNext()
            if (state == State.Done)
                throw NoSuchElementException()
            val tmp = nextItem as T
            state = State.NotReady
            return tmp
        }

        override fun hasNext(): Boolean {
            if (state == State.Initial || state == State.NotReady)
                calcNext()
            return state == State.Ready
        }
    }

    /**
     * NotReady means the last item was handed out and the next one must still be computed. Done is
     * final once source or transform returns null.
     */
    enum class State {
        // the first item has not been taken from the source yet
        Initial,
        Ready,
        NotReady,
        Done,
    }
}
