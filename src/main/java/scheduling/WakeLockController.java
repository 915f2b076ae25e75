package scheduling;

import android.os.PowerManager;

import java.util.concurrent.Executor;

public final class WakeLockController {

    public final Executor executor;
    public final PowerManager.WakeLock wakeLock;
    public boolean stayAwake;

    public WakeLockController(Executor executor, PowerManager.WakeLock wakeLock) {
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
