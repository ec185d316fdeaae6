package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands for the DP content SDK's pull-to-refresh layout (not served): a plain frame that keeps
 * the drag rate and the heights past which a pull down or a push up counts.
 */
public class DPRefreshLayout extends FrameLayout {
    private float dragRate = 0.5F;
    private int refreshMidHeight;
    private int loadMidHeight;

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) (60 * context.getResources().getDisplayMetrics().density);
        refreshMidHeight = height;
        loadMidHeight = height;
    }

    public float getDragRate() {
        return dragRate;
    }

    public int getRefreshMidHeight() {
        return refreshMidHeight;
    }

    public int getLoadMidHeight() {
        return loadMidHeight;
    }
}
