package dispatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** kotlinx.coroutines' resumeCancellableWith under the renamed name the coroutine copies use. */
public final class Dispatching {
    private Dispatching() {
    }

    public static <T> void resumeCancellableWith(Continuation<? super T> continuation, Object result,
            Function1<? super Throwable, Unit> onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
