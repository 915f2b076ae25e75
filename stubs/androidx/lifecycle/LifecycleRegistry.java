// Stands in for AndroidX's lifecycle registry.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {

    public final ArrayList<Lifecycle.Event> events = new ArrayList<>();

    /**
     * Here this only records the event, whereas AndroidX moves the state and notifies observers.
     */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        events.add(event);
    }
}
