/*
 * Executor that passes tasks to a wrapped executor one at a time, in submission order. Each task
 * is wrapped so that, when it ends, the next queued task is submitted. The fields active and tasks
 * are guarded by this object's lock.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                // Running next in finally keeps the chain going even when a task throws; otherwise
                // active would stay set and no later task would be submitted.
                next();
            }
        });
        // A task that is already in flight will call next when it finishes, so this only starts
        // the chain when the executor is idle.
        if (active == null) {
            next();
        }
    }

    private synchronized void next() {
        // An empty queue sets active back to null, so the next execute restarts the chain.
        if ((active = tasks.poll()) != null) {
            executor.execute(active);
        }
    }
}
