// Stands in for AndroidX's lifecycle registry.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {

    public final ArrayList<j_2> events = new ArrayList<>();

    public void e(j_2 event) {
        events.add(event);
    }
}
