package suppliers;

/** Holds the current dispatcher. */
public final class CoroutineContextHolder {
}
