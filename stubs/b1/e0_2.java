// Stand-in for Google Analytics' event-name mapping (no registry serves it): this stand-in maps no
// names, so its callers keep each raw event name.
package b1;

public final class e0_2 {
    private e0_2() {
    }

    /** The public name of an internal event name, or null when there is none. */
    public static String c(String name) {
        return null;
    }
}
