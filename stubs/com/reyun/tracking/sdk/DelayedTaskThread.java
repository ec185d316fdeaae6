package com.reyun.tracking.sdk;

/** Stands for ReYun TrackingIO's fallback delay thread: runs a task after a delay while the worker looper has no handler yet. */
public class DelayedTaskThread extends Thread {
    private final WorkerLooper owner;
    private final long delayMs;
    private final Runnable task;

    public DelayedTaskThread(WorkerLooper owner, long delayMs, Runnable task) {
        this.owner = owner;
        this.delayMs = delayMs;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            sleep(delayMs);
        } catch (InterruptedException e) {
            return;
        }
        owner.post(task);
    }
}
