package internal;

import app.coroutines.threadcontext.ThreadContextKt;

import kotlin.coroutines.CoroutineContext;

/** The app's thread context functions (app.coroutines.threadcontext) under the name ShimmerConfig uses. */
public final class ThreadContexts {
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContexts() {
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
