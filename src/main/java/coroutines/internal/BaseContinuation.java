/*
 * Drives a chain of continuations without recursion. Resuming one runs its invokeSuspend, and each
 * value or failure is handed to the next link in the same loop. The loop ends when a link suspends
 * or a completion that is not a BaseContinuation is reached.
 */
package coroutines.internal;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The base of the coroutine copies: runs invokeSuspend on resume and, once it returns a value
 * rather than suspending, resumes its completion with it (in a loop along a chain of these).
 */
@SuppressWarnings("rawtypes")
public abstract class BaseContinuation implements Continuation, Serializable {
    public final Continuation<Object> completion;

    public BaseContinuation(Continuation<Object> completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /**
     * Both create overloads throw unless a subclass overrides them.
     */
    public Continuation<Unit> create(Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * Does nothing by default; it runs after each link finishes, before the result moves on.
     */
    protected void releaseIntercepted() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Continuation<Object> next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // Suspended: a later resumeWith on this link restarts the loop from here.
                    return;
                }
            } catch (Throwable exception) {
                // Exceptions become a failed Result, so the next link receives them as its result
                // instead of unwinding the stack.
                outcome = ResultKt.createFailure(exception);
            }
            current.releaseIntercepted();
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
