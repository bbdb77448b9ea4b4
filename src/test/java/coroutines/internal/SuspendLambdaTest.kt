/*
 * Checks that RecordingLambda works as a suspend function value when a flow calls it, and that a
 * restricted lambda built without a completion reports null.
 */
package coroutines.internal

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendLambdaTest {

    @Test
    fun suspendLambdaRunsAsTheCollectorOfAFlow() {
        val seen = mutableListOf<Any?>()
        @Suppress("UNCHECKED_CAST")
        val action = RecordingLambda(seen, null) as suspend (String) -> Unit

        runBlocking { flowOf("a", "b", "c").onEach(action).collect() }

        assertEquals(listOf("a", "b", "c"), seen)
    }

    @Test
    fun aRestrictedLambdaIsCreatedUnboundBeforeItIsBound() {
        assertEquals(null, UnboundRestrictedLambda().completion)
    }
}
