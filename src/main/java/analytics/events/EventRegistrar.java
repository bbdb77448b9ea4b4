/*
 * Binds a listener bridge to sdk by handing sdk.a an EventForwardingListener that reads this
 * object's bridge field.
 */
package analytics.events;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class EventRegistrar {
    public final AnalyticsConnector.AnalyticsConnectorListener bridge;

    public EventRegistrar(p4.a_2 sdk, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.bridge = listener;
        sdk.a(new EventForwardingListener(this));
    }
}
