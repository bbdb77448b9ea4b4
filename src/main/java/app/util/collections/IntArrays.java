/*
 * Keeps shared attribute id arrays to pass to obtainStyledAttributes; the class cannot be
 * instantiated.
 */
package app.util.collections;

/** Attribute sets read from styles. */
public final class IntArrays {
    /** The tooltip arrow's size, read from the tooltip style. */
    public static final int[] ARROW_ATTRS = {android.R.attr.padding};

    private IntArrays() {
    }
}
