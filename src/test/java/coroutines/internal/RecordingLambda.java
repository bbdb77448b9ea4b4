/*
 * Hand-built suspend lambda of arity two that appends every value it is invoked with to a shared
 * list. invoke follows the create-then-invokeSuspend path: create makes a fresh instance that
 * holds the value and the caller's continuation, and invokeSuspend records the value and returns
 * Unit without suspending.
 */
package coroutines.internal;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspend lambda written the way MainActivity writes its push handler: records each value. */
final class RecordingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final List<Object> seen;
    private Object value;

    RecordingLambda(List<Object> seen, Continuation<Object> continuation) {
        super(2, continuation);
        this.seen = seen;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object invoke(Object value, Object continuation) {
        // The cast holds because create always builds a RecordingLambda; each call works on its
        // own fresh instance.
        return ((RecordingLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RecordingLambda lambda = new RecordingLambda(seen, (Continuation<Object>) continuation);
        lambda.value = value;
        return (Continuation<Unit>) (Continuation<?>) lambda;
    }

    @Override
    public Object invokeSuspend(Object result) {
        seen.add(value);
        return Unit.INSTANCE;
    }
}
