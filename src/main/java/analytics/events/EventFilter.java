/*
 * Holds the listener bridge and the set of event names that FilteredEventListener lets through;
 * the set starts empty, so no event passes until names are added.
 */
package analytics.events;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;
import java.util.Set;

public final class EventFilter {
    public final AnalyticsConnector.AnalyticsConnectorListener bridge;
    public final Set<String> allowedEvents;

    public EventFilter(p4.a_2 sdk, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.bridge = listener;
        sdk.a(new FilteredEventListener(this));
        this.allowedEvents = new HashSet<>();
    }
}
