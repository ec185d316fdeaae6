package internal.content.sdk.dp.core.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;

/**
 * Stands for the DP content SDK's screen helpers (not served): the context the SDK was started
 * with (set by its engine start), the display cutout and the status bar height.
 */
public final class FeedItemHolder {
    public static Context context;

    public static boolean hasDisplayCutout(Activity activity) {
        if (Build.VERSION.SDK_INT < 28) return false;
        View decor = activity.getWindow().getDecorView();
        DisplayCutout cutout = decor.getRootWindowInsets() == null ? null : decor.getRootWindowInsets().getDisplayCutout();
        return cutout != null;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
