/*
 * Function objects for running a Room callable inside a coroutine. CallableBlock returns the
 * callable's result from a suspend block, and CancelQuery tears down the query's signal and job
 * when invoked. ResumeWithCallable hands the result or the failure to a suspended caller.
 */
package persistence

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The pieces of Room's CoroutinesRoom.execute that SupportUtils.kt runs.

/** The block that runs the callable on the chosen dispatcher. */
class CallableBlock<R>(private val callable: Callable<R>, marker: Any?) : suspend (CoroutineScope) -> R {
    override suspend fun invoke(scope: CoroutineScope): R = callable.call()
}

/** On cancellation, cancels the query's signal and the job running it. */
class CancelQuery(private val signal: CancellationSignal?, private val job: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // A null signal is skipped; the job is still cancelled.
        signal?.cancel()
        job.cancel()
    }
}

/** Runs the callable and resumes the waiting continuation with its result or failure. */
class ResumeWithCallable<R>(
    private val callable: Callable<R>,
    private val continuation: CancellableContinuation<R>,
    marker: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            continuation.resume(callable.call())
        } catch (exception: Throwable) {
            continuation.resumeWithException(exception)
        }
    }
}
