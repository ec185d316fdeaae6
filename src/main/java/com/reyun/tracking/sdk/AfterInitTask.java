/*
 * Runs Tracking.afterInit with the MsaInitTask's init parameters at most once, guarded by the
 * shared Tracking.isCallbackRun flag that OaidCallbackHandler also checks and sets, so whichever
 * of the two runs first does the work.
 */
package com.reyun.tracking.sdk;

import com.reyun.tracking.common.Logger;

public class AfterInitTask implements Runnable {
    public final MsaInitTask callbackHolder;

    public AfterInitTask(MsaInitTask task) {
        this.callbackHolder = task;
    }

    public void run() {
        // check if callback has run
        if (Tracking.isCallbackRun.get()) {
            return;
        }
        Logger.d("TrackingIO", "");
        // mark that callback has run
        Tracking.isCallbackRun.set(true);

        Tracking.afterInit(MsaInitTask.getInitParams(callbackHolder));
    }
}
