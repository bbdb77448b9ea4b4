/*
 * Subclasses decide which states are failures; by default a successful result is the state itself,
 * unchanged.
 */
package coroutines;

/** A task whose state holds a coroutine's result. */
public abstract class DispatchedTask {
    public abstract Object takeState();

    /** The failure a state holds, or null. */
    public abstract Throwable getExceptionalResult(Object state);

    public Object getSuccessfulResult(Object state) {
        return state;
    }
}
