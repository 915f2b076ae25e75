/*
 * Runnable whose run casts its payload to a WakeLockController and lets that controller acquire or
 * release its wake lock.
 */
package actions;

import scheduling.WakeLockController;

public final class DeferredAction implements Runnable {

    public final int kind;
    public final Object payload;

    public DeferredAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((WakeLockController) this.payload).updateWakeLock();
    }
}
