package com.reyun.tracking.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.reyun.tracking.common.ExecutorType;
import com.reyun.tracking.utils.ConfigSource;
import com.reyun.tracking.utils.CrashReporter;
import com.reyun.tracking.utils.ListHolder;
import com.reyun.tracking.utils.ScreenStateMonitor;
import com.reyun.tracking.utils.SdkInstance;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands for ReYun TrackingIO's core class (not served): keeps the session state that the SDK's
 * tasks share, queues events as records, sends each one and batches the failed ones again; the
 * screen and home-key monitors start and stop the heartbeat, the crash reporter adds events.
 */
public class Tracking {
    public static Context m_context;
    public static Application mApplication;
    public static final AtomicBoolean isCallbackRun = new AtomicBoolean(false);
    public static Handler myhandler;
    public static Handler myTimehandler;
    public static ForegroundMonitorThread m_catchHomeBtnThread;
    public static volatile boolean isSdkExit;
    public static HomeKeyReceiver my_homeBtnReceiver;
    public static Timer m_heartBeatTimer1;

    static String channelId = "_default_";
    private static int startedActivities;
    private static long nextRecordId;
    /** Queued records by insert id: the event and whether its last send failed. */
    private static final Map<Long, Object[]> records = new LinkedHashMap<>();

    /** Starts the SDK: the crash reporter, the screen and home-key monitors, then the OAID step and {@link #afterInit}. */
    public static void initWithKeyAndChannelId(Application application, String appKey, String channel) {
        mApplication = application;
        m_context = application.getApplicationContext();
        channelId = channel == null ? "_default_" : channel;
        isSdkExit = false;
        isCallbackRun.set(false);
        SdkInstance.start();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) { startedActivities++; }
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) { startedActivities--; }
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
        myhandler = new HomePressHandler(Looper.getMainLooper());
        CrashReporter.install(new ExceptionEventCallback());
        ScreenStateMonitor.getInstance(ExecutorType.Tracking).register(m_context, new ScreenStateCallback());
        my_homeBtnReceiver = new HomeKeyReceiver();
        m_context.registerReceiver(my_homeBtnReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        Map<String, Object> params = new HashMap<>();
        params.put("appkey", appKey);
        params.put("channelid", channelId);
        WorkerLooper.getInstance(ExecutorType.Tracking).post(new MsaInitTask(params, null, null));
    }

    /** After the OAID step: records the start-up and starts the heartbeat. */
    public static void afterInit(Map params) {
        setEvent("startup", params);
        if (isAppOnForeground()) startHeartBeat(m_context);
    }

    public static boolean isAppOnForeground() {
        return startedActivities > 0;
    }

    /** The heartbeat timer: resends the failed records every minute. */
    public static synchronized void startHeartBeat(Context context) {
        if (m_heartBeatTimer1 != null || context == null) return;
        m_heartBeatTimer1 = new Timer("tkio-heartbeat", true);
        m_heartBeatTimer1.schedule(new FailureRecordTask(), 60_000L, 60_000L);
    }

    public static synchronized void stopHeartBeat() {
        if (m_heartBeatTimer1 != null) {
            m_heartBeatTimer1.cancel();
            m_heartBeatTimer1 = null;
        }
    }

    /** Queues the event [name] with [params] and sends it. */
    public static void setEvent(String name, Map params) {
        JSONObject json = new JSONObject();
        try {
            json.put("what", name);
            json.put("when", System.currentTimeMillis());
            json.put("context", params == null ? new JSONObject() : new JSONObject(params));
        } catch (org.json.JSONException ignored) {
        }
        WorkerLooper.getInstance(ExecutorType.Tracking)
                .post(new RecordSaveTask(name, json, true, "receive/tkio/event", 0, channelId, params));
    }

    /** Stores a record and gives its insert id. */
    public static synchronized long addRecordToDbase(String name, JSONObject json, int uploading) {
        long id = ++nextRecordId;
        records.put(id, new Object[]{json, uploading == 0});
        return id;
    }

    public static synchronized void markFailed(long id) {
        Object[] record = records.get(id);
        if (record != null) record[1] = true;
    }

    public static synchronized void removeRecords(Collection ids) {
        if (ids != null) records.keySet().removeAll(ids);
    }

    public static synchronized int queuedRecords() {
        return records.size();
    }

    /** Up to [max] failed records as one batch (ids and the JSON array of events), or null. */
    public static synchronized ListHolder pendingBatch(int max) {
        ArrayList<Long> ids = new ArrayList<>();
        JSONArray data = new JSONArray();
        for (Iterator<Map.Entry<Long, Object[]>> it = records.entrySet().iterator(); it.hasNext() && ids.size() < max; ) {
            Map.Entry<Long, Object[]> e = it.next();
            if (Boolean.TRUE.equals(e.getValue()[1])) {
                ids.add(e.getKey());
                data.put(e.getValue()[0]);
            }
        }
        return ids.isEmpty() ? null : new ListHolder(new ConfigSource("records"), ids, data.toString());
    }

    /** Sends up to [max] failed records in one batch through the batch handler. */
    public static void sendFailureRecord(int max) {
        ListHolder batch = pendingBatch(max);
        if (batch == null) return;
        BatchSendHandler handler = new BatchSendHandler(Looper.getMainLooper());
        handler.sendMessage(handler.obtainMessage(0, batch));
    }
}
