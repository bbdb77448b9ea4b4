/*
 * Forwards each analytics event that has a non-null origin and a name outside EventNames.EXCLUDED
 * to the owner's bridge as message type 3.
 */
package analytics.events;

import android.os.Bundle;

public final class EventForwardingListener implements p4.a_2.a_3 {
    public final EventRegistrar owner;

    public EventForwardingListener(EventRegistrar eventRegistrar) {
        this.owner = eventRegistrar;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestampMillis) {
        if (origin != null && !EventNames.EXCLUDED.contains(name)) {
            // For example, name "x" at time 1000 gives a bundle with name "x", timestampInMillis
            // 1000 and the original params nested under "params".
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", name);
            bundle2.putLong("timestampInMillis", timestampMillis);
            bundle2.putBundle("params", params);
            this.owner.bridge.onMessageTriggered(3, bundle2);
        }
    }
}
