/*
 * Holds Kotlin's shared CompletedContinuation under a Continuation<Object> type through an
 * unchecked double cast; the private constructor prevents instances.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

/** Kotlin's CompletedContinuation: marks a released intercepted continuation. */
final class Tombstone {
    @SuppressWarnings("unchecked")
    static final Continuation<Object> INSTANCE = (Continuation<Object>) (Continuation<?>) CompletedContinuation.INSTANCE;

    private Tombstone() {
    }
}
