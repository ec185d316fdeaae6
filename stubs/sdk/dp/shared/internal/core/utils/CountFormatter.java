/*
 * App label and version name from AppContextHolder.context, or null while it is unset.
 */
package sdk.dp.shared.internal.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import sdk.dp.shared.internal.core.common.AppContextHolder;

/** Stands for the DP content SDK's app info helpers: the app's label and version name. */
public final class CountFormatter {
    public static String getAppName() {
        Context context = AppContextHolder.context;
        return context == null ? null : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getAppVersion() {
        try {
            Context context = AppContextHolder.context;
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Throwable e) {
            return null;
        }
    }
}
