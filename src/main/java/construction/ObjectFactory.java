/*
 * A single-method contract that yields an object on each construct call.
 */
package construction;

/** Constructs an object. */
public interface ObjectFactory {
    Object construct();
}
