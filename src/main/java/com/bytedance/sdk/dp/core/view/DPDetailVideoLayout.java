/*
 * Sizes a frame layout at a 375:211 width-to-height ratio. An invisible placeholder that fills the
 * layout is measured first to learn the available width, and the height is derived from that
 * width. In full-screen mode the height becomes the screen width that DensityUtils reports.
 */
package com.bytedance.sdk.dp.core.view;

import internal.core.base.common.utils.ui.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DPDetailVideoLayout extends FrameLayout {

    public View placeholderView;
    public boolean isFullScreen = false;

    public DPDetailVideoLayout(Context context) {
        super(context);
        initView(context);
    }

    public DPDetailVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDetailVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        placeholderView = new View(context);
        placeholderView.setVisibility(INVISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Index 0 keeps the placeholder beneath any children added later.
        addView(placeholderView, 0, params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(placeholderView, widthMeasureSpec, heightMeasureSpec);
        // For example, a measured width of 1080 gives 1080 * 211 / 375 = 607.68, which rounds to
        // 608.
        int height = Math.round(
                placeholderView.getMeasuredWidth() * 211.0F / 375.0F);
        // isFullScreen must be set before the next measure pass for this to take effect.
        if (isFullScreen) {
            DensityUtils.initScreenSize(getContext());
            height = DensityUtils.screenWidth;
        }
        // The width spec passes through unchanged. The height spec keeps the parent's mode but
        // carries the computed size.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)));
    }
}
