package sdk.dp.shared.internal.core.boot.task;

/** Stands for the DP content SDK's video start-up task (its boot steps are not carried): runs once. */
public final class BootTask implements Runnable {
    public static final BootTask INSTANCE = new BootTask();
    public volatile boolean done;

    @Override
    public void run() {
        done = true;
    }
}
