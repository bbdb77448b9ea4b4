/*
 * Base for suspend lambdas whose context is fixed to the empty coroutine context. Construction
 * rejects a parent continuation that carries any other context with IllegalArgumentException.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedSuspendLambda extends BaseContinuation {
    public RestrictedSuspendLambda(Continuation<Object> continuation) {
        super(continuation);
        // An unbound lambda has no continuation yet; a bound one's context must be empty.
        if (continuation != null && !(continuation.getContext() == EmptyCoroutineContext.INSTANCE)) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        // Returned regardless of the parent, which the constructor has already checked to match.
        return EmptyCoroutineContext.INSTANCE;
    }
}
