package sdk.feed.video.internal.DrawFeedPage.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

import sdk.feed.video.internal.DrawFeedPage.FeedItemHolder.AppContextHolder;

/**
 * Stands for the DP content SDK's device info: the phone ids it caches (imei, imsi), a uuid made
 * once, the Android id, the model, brand and OS version and the connection type. The OAID provider
 * is not carried, so there is no OAID.
 */
public final class DeviceInfo2 {
    public static String imei;
    public static String imsi;
    private static String uuid;

    public static synchronized String getUuid() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    public static String getDt() {
        return Build.MODEL;
    }

    public static String getOaid() {
        return "";
    }

    public static String getOpenUdid() {
        Context context = AppContextHolder.appContext;
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getImsi() {
        return imsi;
    }

    public static int getNetworkType(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
