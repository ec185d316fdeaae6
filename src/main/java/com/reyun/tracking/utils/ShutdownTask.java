/*
 * Sets LogConfig.stopped, stops the SdkInstance if one exists, and then calls Flusher.flush with
 * null.
 */
package com.reyun.tracking.utils;

import com.reyun.tracking.common.LogConfig;

public final class ShutdownTask implements Runnable {
    public void run() {
        LogConfig.stopped = true;

        if (SdkInstance.getInstance() != null) {
            SdkInstance.getInstance().stop();
        }
        Flusher.flush(null);
    }
}
