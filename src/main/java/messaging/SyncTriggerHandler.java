/*
 * Wraps one SyncTrigger; the tests pass it to TaskRunner inside a map entry.
 */
package messaging;

import services.SyncTrigger;

public final class SyncTriggerHandler {

    public final SyncTrigger trigger;

    public SyncTriggerHandler(SyncTrigger trigger) {
        this.trigger = trigger;
    }
}
