package sdkcore.internal.base.common.draw.linebar;

import android.animation.ValueAnimator;

import com.bytedance.sdk.dp.core.view.DPDrawLineBar;

/** Stands for the DP content SDK's line bar animation step: the bar's two lines follow the animated fraction. */
public class LineBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final DPDrawLineBar bar;

    public LineBarUpdateListener(DPDrawLineBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        bar.lineUp.setAlpha(fraction);
        bar.lineBelow.setAlpha(1f - fraction);
    }
}
