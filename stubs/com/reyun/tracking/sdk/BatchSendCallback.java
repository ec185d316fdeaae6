package com.reyun.tracking.sdk;

import com.reyun.tracking.common.Logger;
import com.reyun.tracking.utils.ListHolder;
import com.reyun.tracking.utils.ResultListener;

/** Stands for ReYun TrackingIO's batch result: a sent batch leaves the record store; a failed one stays for the next try. */
public final class BatchSendCallback implements ResultListener {
    private final BatchSendHandler handler;
    private final ListHolder batch;

    public BatchSendCallback(BatchSendHandler handler, ListHolder batch) {
        this.handler = handler;
        this.batch = batch;
    }

    @Override
    public void onResult(int status, Object result) {
        Tracking.removeRecords(batch.items);
    }

    @Override
    public void onError(Throwable e, String message) {
        Logger.error("TrackingIO", "batch send failed: " + message);
    }
}
