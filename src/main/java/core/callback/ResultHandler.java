/*
 * Declares a nested Callback interface that receives one Result of T.
 */
package core.callback;

public interface ResultHandler<T> {
    public interface Callback<T> {
        public void onResult(Result<T> result);
    }
}
