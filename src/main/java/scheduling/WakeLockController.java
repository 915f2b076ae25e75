/*
 * Keeps a PowerManager wake lock held exactly while stayAwake is true. updateWakeLock compares the
 * flag with isHeld and only acquires or releases on a mismatch, so repeated calls never stack
 * acquisitions on the reference-counted lock.
 */
package scheduling;

import android.os.PowerManager;

import executors.SerialExecutor;

public final class WakeLockController {

    public final SerialExecutor executor;
    public final PowerManager.WakeLock wakeLock;
    public boolean stayAwake;

    public WakeLockController(SerialExecutor executor, PowerManager.WakeLock wakeLock) {
        this.executor = executor;
        this.wakeLock = wakeLock;
    }

    public void updateWakeLock() {
        if (stayAwake && !wakeLock.isHeld()) {
            wakeLock.acquire();
        } else if (!stayAwake && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
