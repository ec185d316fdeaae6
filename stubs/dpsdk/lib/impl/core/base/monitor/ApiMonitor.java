package dpsdk.lib.impl.core.base.monitor;

import android.util.Log;

import dpsdk.lib.impl.core.base.api.NewsRequestParams;

import java.util.Map;

/** Stands for the DP content SDK's API monitor: a request's start and failure go to the Android log. */
public final class ApiMonitor {
    public static void onStart(NewsRequestParams params, Map<String, Object> extras) {
        Log.d("ApiMonitor", "start " + params.groupId + " " + extras);
    }

    public static void onFailure(NewsRequestParams params, long duration, Object request, int code, String msg, Object response, Map<String, Object> extras) {
        Log.d("ApiMonitor", "failure " + params.groupId + " code=" + code + " " + msg + " " + extras);
    }

    public static String errorMessage(int code) {
        switch (code) {
            case -4:
                return "network unavailable";
            case -1:
                return "network error";
            default:
                return "error " + code;
        }
    }
}
