// Stand-in for Google Analytics' measurement SDK (AppMeasurementSdk), which no registry serves:
// keeps the event listeners registered with it. Nothing here produces measurement events.
package p4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private final List<a_3> listeners = new ArrayList<>();

    /** Registers an event listener. */
    public void a(a_3 listener) {
        listeners.add(listener);
    }

    /** Receives each logged event. */
    public interface a_3 {
        void a(String origin, String name, Bundle params, long timestampMillis);
    }
}
