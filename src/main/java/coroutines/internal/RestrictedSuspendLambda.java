package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

/**
 * The context is always the empty instance.
 */
public abstract class RestrictedSuspendLambda extends BaseContinuation {
    public RestrictedSuspendLambda(Continuation<Object> continuation) {
        super(continuation);
        // A null continuation throws NullPointerException here, and any non-empty context is
        // rejected.
        if (!(continuation.getContext() == EmptyCoroutineContext.instance)) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.instance;
    }
}
