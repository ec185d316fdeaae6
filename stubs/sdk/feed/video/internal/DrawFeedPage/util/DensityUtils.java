package sdk.feed.video.internal.DrawFeedPage.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** Stands for the DP content SDK's screen helper: the screen size in pixels (read by init) and px to dp. */
public final class DensityUtils {
    public static int screenWidth;
    public static int screenHeight;
    private static float density = 1f;

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int pxToDp(float px) {
        return (int) (px / density + 0.5f);
    }
}
