/*
 * Declares a receiver for Callback objects, with separate accept and discard paths.
 */
package callbacks;

/** Accepts callbacks to run or discard. */
public interface CallbackListener {
    void accept(Callback callback);

    void discard(Callback callback);
}
