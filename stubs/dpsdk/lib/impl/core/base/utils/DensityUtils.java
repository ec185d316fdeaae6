package dpsdk.lib.impl.core.base.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/** Stands for the DP content SDK's density helpers: dp to pixels, and a view's touch area grown by a margin. */
public final class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void expandClickArea(final View view, final int margin) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.inset(-margin, -margin);
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
