/*
 * Declares a no-argument action that a CallbackListener accepts or discards.
 */
package callbacks;

/** A callback to run. */
public interface Callback {
    void run();
}
