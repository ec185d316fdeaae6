package com.reyun.tracking.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import java.io.InputStream;

/** Stands for ReYun TrackingIO's log and context helper: logs under a tag, checks a permission, reads the OAID certificate from assets. */
public class Logger {
    public static void d(String tag, String message) {
        if (LogConfig.enabled) Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        if (LogConfig.enabled) Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static boolean hasPermission(Context context, String permission) {
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The text of the asset named [certName] (the MSA certificate), or "" when there is none. */
    public static String readCertificate(Context context, String certName) {
        if (context == null || certName == null) return "";
        try (InputStream in = context.getAssets().open(certName)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
