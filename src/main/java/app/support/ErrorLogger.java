package app.support;

import kotlin.ResultKt;

/** Kotlin's Result helpers under a renamed name: what runCatching leaves behind. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Wraps the error as a failed result; the caller drops it, so the error is swallowed. */
    public static Object log(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }

    /** Throws the error a failed result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
