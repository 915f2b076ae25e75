/*
 * Holds a messaging object typed as Object and a fixed flag that isEnabled reports; TaskRunnerTest
 * expects a sync only when the flag is true.
 */
package services;

public final class SyncTrigger {

    public final Object messaging;
    public final boolean enabled;

    public SyncTrigger(Object messaging, boolean enabled) {
        this.messaging = messaging;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
