package support;

import kotlin.ResultKt;

/** Kotlin's Result helpers under the renamed name the coroutine copies use. */
public final class Results {
    private Results() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
