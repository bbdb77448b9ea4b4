package coroutines;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's EmptyCoroutineContext under the renamed name the coroutine copies use. */
public final class EmptyCoroutineContext {
    public static final CoroutineContext instance = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCoroutineContext() {
    }
}
