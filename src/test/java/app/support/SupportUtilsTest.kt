/*
 * Checks two helpers in SupportUtils. The first is launch, which takes a scope, a context, a start
 * value, the block, a bit mask and a trailing null. The second is createStrategy, which builds a
 * Lazy for a given LazyThreadSafetyMode. The launch tests hold the coroutine with a
 * CompletableDeferred gate or a lazy start, so the test can see the order of its steps.
 */
package app.support

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

class SupportUtilsTest {

    @Test
    fun launchAsTheJavaCallersCallItRunsTheBlockToTheEndOnTheScope() = runBlocking {
        val parent = Job()
        val gate = CompletableDeferred<Unit>()
        val steps = mutableListOf<String>()

        // Java callers pass a null context and mask 3: the empty context and the default start.
        val job = SupportUtils.launch(CoroutineScope(Dispatchers.Default + parent), null, 0, {
            steps += "started"
            gate.await()
            steps += "finished"
        }, 3, null)

        // The job must be a child of the scope's Job, which shows the block was launched on the
        // scope that was passed in.
        assertTrue(job in parent.children.toList())
        gate.complete(Unit)
        job.join()
        assertEquals(listOf("started", "finished"), steps)
        assertFalse(job.isCancelled)
    }

    @Test
    fun launchWithTheLazyStartWaitsForTheJobToStart() = runBlocking {
        var ran = false
        val job = SupportUtils.launch(CoroutineScope(Dispatchers.Default), EmptyCoroutineContext, 2, { ran = true }, 0, null)

        // With start value 2 and mask 0, the job is created but stays inactive, and its block does
        // not run, until start() is called.
        assertFalse(job.isActive)
        job.start()
        job.join()
        assertTrue(ran)
    }

    @Test
    fun lazyRunsItsInitializerOnceInEachMode() {
        for (mode in LazyThreadSafetyMode.values()) {
            var calls = 0
            val lazy = SupportUtils.createStrategy(mode) { ++calls }

            // In every mode nothing is computed before the first read, and the second read reuses
            // the value without calling the initializer again.
            assertFalse(lazy.isInitialized())
            assertEquals(1, lazy.value)
            assertEquals(1, lazy.value)
            assertEquals(mode.name, 1, calls)
        }
    }
}
