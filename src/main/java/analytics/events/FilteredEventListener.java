/*
 * Reports events whose names are in the owning EventFilter's allowedEvents to its bridge as
 * message type 2, carrying only the event name under "events".
 */
package analytics.events;

import android.os.Bundle;

import b1.e0_2;

import app.util.collections.NameSet;

public final class FilteredEventListener implements p4.a_2.a_3 {
    public final EventFilter filter;

    public FilteredEventListener(EventFilter eventFilter) {
        this.filter = eventFilter;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestampMillis) {
        if (this.filter.allowedEvents.contains(name)) {
            Bundle bundle2 = new Bundle();
            NameSet excludedEvents = EventNames.EXCLUDED;
            String mappedName = e0_2.c(name);
            // When e0_2.c returns null, the raw event name is sent instead.
            bundle2.putString("events", mappedName != null ? mappedName : name);
            this.filter.bridge.onMessageTriggered(2, bundle2);
        }
    }
}
