package lib.dp.core.base.vod.engine;

import java.util.List;

/** Stands for the DP content SDK's player task queue: the tasks that wait for the engine, and whether it has started. */
public class TaskRunner {
    public List<Runnable> pendingTasks;
    public boolean started;

    public void start() {
        started = true;
    }

    /** Runs the waiting tasks once the engine is ready, in order, and empties the queue. */
    public void runPending() {
        if (pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
