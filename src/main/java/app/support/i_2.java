package app.support;

/** ErrorLogger.log under its renamed name: what runCatching leaves behind. */
public final class i_2 {
    private i_2() {
    }

    /** Wraps the error as a failed result; the caller drops it, so the error is swallowed. */
    public static Object a(Throwable throwable) {
        return ErrorLogger.log(throwable);
    }
}
