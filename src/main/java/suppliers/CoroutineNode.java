/*
 * A one-method contract that returns a resolved service as a plain Object.
 */
package suppliers;

/** A node that resolves a service. */
public interface CoroutineNode {
    Object resolveService();
}
