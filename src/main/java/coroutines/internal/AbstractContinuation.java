/*
 * Holds a coroutine context, taken from the parent continuation or passed in, and a slot for this
 * continuation's intercepted form. getContext throws NullPointerException when the context is
 * null. releaseIntercepted hands a wrapper back to the context's interceptor, then sets the slot
 * to a tombstone.
 */
package coroutines.internal;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContinuation extends BaseContinuation {

    public final CoroutineContext context;

    public transient Continuation<Object> intercepted;

    public AbstractContinuation(Continuation<Object> continuation) {
        super(continuation);
        // A null parent leaves context null, so getContext on this instance always throws.
        this.context = continuation != null ? continuation.getContext() : null;
    }

    public AbstractContinuation(Continuation<Object> continuation, CoroutineContext context) {
        super(continuation);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        Objects.requireNonNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // A null slot, or one holding this object itself, needs no release.
        if (continuation != null && continuation != this) {
            CoroutineContext coroutineContext = getContext();
            CoroutineContext.Element element = coroutineContext.get(ContinuationInterceptor.Key);
            Objects.requireNonNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        this.intercepted = Tombstone.INSTANCE;
    }
}
