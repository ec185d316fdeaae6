package sdk.feed.video.internal.DrawFeedPage.util;

import android.content.Context;
import android.content.pm.PackageManager;

import sdk.feed.video.internal.DrawFeedPage.FeedItemHolder.AppContextHolder;

/** Stands for the DP content SDK's app info helper: the host app's version name. */
public final class CountFormatter {
    public static String getClientVersion() {
        Context context = AppContextHolder.appContext;
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
