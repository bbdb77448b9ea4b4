package analytics.events;

/**
 * Sends each event that passes EventForwardingListener's checks to the bridge as type 3.
 */
public final class EventRegistrar {
    public final g6.a_2.b_2 bridge;

    public EventRegistrar(p4.a_2 sdk, g6.a_2.b_2 listener) {
        this.bridge = listener;
        sdk.a(new EventForwardingListener(this));
    }
}
