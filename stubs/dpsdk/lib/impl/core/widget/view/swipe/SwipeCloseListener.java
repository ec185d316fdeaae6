package dpsdk.lib.impl.core.widget.view.swipe;

import android.app.Activity;

import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;

/** Stands for the DP content SDK's swipe-to-close listener: a page swiped all the way out closes its screen. */
public class SwipeCloseListener implements DPSwipeBackLayout.SwipeFinishListener {
    public final Activity activity;

    public SwipeCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStateChanged(int state) {
    }

    @Override
    public void onSwipeProgress(int state, float progress) {
    }

    @Override
    public void onSwipeThresholdReached() {
    }

    @Override
    public void onSwipeFinished() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
