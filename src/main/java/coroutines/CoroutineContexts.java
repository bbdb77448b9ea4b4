package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

/** kotlinx.coroutines' context functions under the renamed name ShimmerConfig uses. */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> continuation,
            CoroutineContext context, Object oldValue) {
        return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }
}
