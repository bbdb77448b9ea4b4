/*
 * One static NameSet shared across the package; the private constructor prevents instances.
 */
package analytics.events;

import app.util.collections.NameSet;

/** The event names never forwarded. */
final class EventNames {
    static final NameSet EXCLUDED = new NameSet();

    private EventNames() {
    }
}
