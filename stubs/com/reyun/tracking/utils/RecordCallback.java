package com.reyun.tracking.utils;

import android.content.Context;
import com.reyun.tracking.common.Logger;
import com.reyun.tracking.sdk.Tracking;
import java.util.Collections;
import java.util.Map;

/** Stands for ReYun TrackingIO's single-event result: a sent record leaves the store; a failed one waits for the failure batch. */
public final class RecordCallback implements ResultListener {
    private final String channel;
    private final Context context;
    private final long recordId;
    private final Map params;

    public RecordCallback(String channel, Context context, long recordId, Map params) {
        this.channel = channel;
        this.context = context;
        this.recordId = recordId;
        this.params = params;
    }

    @Override
    public void onResult(int status, Object result) {
        Tracking.removeRecords(Collections.singletonList(recordId));
    }

    @Override
    public void onError(Throwable e, String message) {
        Logger.error("TrackingIO", "send failed (" + channel + "): " + message);
        Tracking.markFailed(recordId);
    }
}
