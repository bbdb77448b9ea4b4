package suppliers;

/** Where the current dispatcher holder is kept. */
public final class DispatcherHolder {
    public static CoroutineContextHolder current = new CoroutineContextHolder();

    private DispatcherHolder() {
    }
}
