package analytics.events;

import java.util.HashSet;
import java.util.Set;

public final class EventFilter {
    public final g6.a_2.b_2 bridge;
    public final Set<String> allowedEvents;

    public EventFilter(p4.a_2 sdk, g6.a_2.b_2 listener) {
        this.bridge = listener;
        // allowedEvents starts empty, so nothing passes until names are added.
        sdk.a(new FilteredEventListener(this));
        this.allowedEvents = new HashSet<>();
    }
}
