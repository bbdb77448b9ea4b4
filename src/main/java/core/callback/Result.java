package core.callback;

/** The result a ResultHandler.Callback receives. */
public final class Result<T> {
}
