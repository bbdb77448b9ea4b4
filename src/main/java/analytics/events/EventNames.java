package analytics.events;

import app.util.collections.l5_2;

/** The event names never forwarded. */
final class EventNames {
    static final l5_2 EXCLUDED = new l5_2();

    private EventNames() {
    }
}
