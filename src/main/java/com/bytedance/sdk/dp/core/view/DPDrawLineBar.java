/*
 * Shows a bar of two lines that start fully transparent. fadeOut fades the whole bar from opaque
 * to clear in 300 ms. It then stops the line animation, restores full alpha and hides the view, so
 * showing it again depends only on visibility. setupPulseChain makes the line animator start each
 * time the pulse animator ends; while either animator is null, no line animation is started.
 */
package com.bytedance.sdk.dp.core.view;

import sdkcore.internal.base.common.draw.linebar.LineBarUpdateListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

public class DPDrawLineBar extends FrameLayout {

    public ObjectAnimator alphaAnimator;
    public View barView;

    public View lineUp;
    public View lineBelow;

    public ObjectAnimator pulseAnimator;
    public ValueAnimator lineAnimator;
    public ValueAnimator.AnimatorUpdateListener updateListener;

    public DPDrawLineBar(Context context) {
        super(context);
        initView(context);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // With this as the root, inflate attaches the layout and returns this view, so barView
        // refers to the bar itself.
        barView = inflate(context, R.layout.ttdp_view_draw_line_bar, this);

        lineUp = barView.findViewById(R.id.ttdp_draw_linebar_line_up);
        lineBelow = barView.findViewById(R.id.ttdp_draw_linebar_line_below);
        lineUp.setAlpha(0f);
        lineBelow.setAlpha(0f);

        // A single listener instance is kept so it can be removed and added again without
        // duplicates.
        updateListener = new LineBarUpdateListener(this);
    }

    public final void setupPulseChain() {
        if (pulseAnimator == null) {
            return;
        }
        // getListeners returns null when none are attached. The chain is added only when the pulse
        // animator has no listener at all, so repeated calls don't stack listeners.
        if (pulseAnimator.getListeners() == null || pulseAnimator.getListeners().isEmpty()) {
            pulseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 前一个动画结束后再启动线条动画
                    if (lineAnimator != null) {
                        // Removing before adding keeps exactly one registration of updateListener
                        // across repeated pulses.
                        lineAnimator.removeUpdateListener(updateListener);
                        lineAnimator.addUpdateListener(updateListener);
                        lineAnimator.start();
                    }
                }
            });
        }
    }

    public void fadeOut() {
        alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        alphaAnimator.setDuration(300);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (lineAnimator != null) {
                    lineAnimator.cancel();
                }
                // Alpha is restored after the fade so the next time the view is made visible it
                // shows fully opaque.
                setAlpha(1f);
                setVisibility(View.INVISIBLE);
            }
        });
        alphaAnimator.start();
    }

}
