package com.reyun.tracking.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import com.reyun.tracking.common.ExecutorType;
import com.reyun.tracking.sdk.Tracking;
import com.reyun.tracking.sdk.WorkerLooper;
import org.json.JSONObject;

/**
 * Stands for ReYun TrackingIO's sender: posts JSON to a path of the tracking server on the worker
 * looper. The server's address is the setting REYUN_SERVER (the application's meta-data); without
 * it nothing is sent and the records stay queued.
 */
public class Flusher {
    private static volatile String server;

    static String serverAddress(Context context) {
        if (server == null && context != null) {
            try {
                android.os.Bundle meta = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                String value = meta == null ? null : meta.getString("REYUN_SERVER");
                if (value != null) server = value.replaceAll("/+$", "");
            } catch (Exception ignored) {
            }
        }
        return server;
    }

    public static void post(Context context, String path, JSONObject json, ResultListener listener, ExecutorType type) {
        String base = serverAddress(context);
        if (base == null) {
            listener.onError(null, "no tracking server set (REYUN_SERVER)");
            return;
        }
        WorkerLooper.getInstance(type).post(TaskFactory.newNamedTask(base + "/" + path, "POST", json.toString(), listener));
    }

    public static void send(Context context, String endpoint, JSONObject json, int priority, ResultListener listener, ExecutorType type) {
        post(context, endpoint, json, listener, type);
    }

    /** Sends every record still queued, on the calling thread (before the SDK shuts down). */
    public static void flush(Context context) {
        String base = serverAddress(context);
        ListHolder pending = Tracking.pendingBatch(Integer.MAX_VALUE);
        if (base == null || pending == null) return;
        JSONObject body = new JSONObject();
        try {
            body.put("from", "tkio");
            body.put("data", new org.json.JSONArray(pending.label));
        } catch (org.json.JSONException ignored) {
        }
        TaskFactory.newNamedTask(base + "/receive/batch", "POST", body.toString(), new ResultListener() {
            @Override
            public void onResult(int status, Object result) {
                Tracking.removeRecords(pending.items);
            }

            @Override
            public void onError(Throwable e, String message) {
            }
        }).run();
    }
}
