// Stands in for AndroidX's lifecycle.
package androidx.lifecycle;

public abstract class Lifecycle {

    /**
     * AndroidX also has ON_CREATE, ON_START, ON_RESUME, ON_DESTROY and ON_ANY.
     */
    public enum Event {
        ON_PAUSE,
        ON_STOP
    }
}
