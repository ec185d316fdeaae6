/*
 * An image view that fills itself with a center-cropped image and hands both measuring and layout
 * params to an AspectRatioHelper. setAspectSize records the target width and height in the helper,
 * and each later measure and params assignment uses those values.
 */
package com.bytedance.sdk.dp.core.view;

import sdkcore.internal.base.common.utils.measure.AspectRatioHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

public class DPDrawCoverView extends ImageView {

    public AspectRatioHelper aspectHelper;

    public DPDrawCoverView(Context context) {
        super(context);
        initView();
    }

    public DPDrawCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DPDrawCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setAspectSize(int width, int height) {
        // Zero or negative sizes are ignored, so the previous ratio stays in place.
        if (width > 0 && height > 0) {
            aspectHelper.width = width;
            aspectHelper.height = height;

            // The override below runs these params through adjustParams a second time.
            setLayoutParams(aspectHelper.adjustParams(getLayoutParams()));
            requestLayout();
        }
    }

    public final void initView() {
        aspectHelper = new AspectRatioHelper();
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Index 0 is the width and index 1 the height. super.onMeasure is not called, so the
        // helper alone decides the size.
        int[] size = aspectHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Every params object assigned to this view passes through the helper, including ones set
        // by a parent during layout.
        params = aspectHelper.adjustParams(params);
        super.setLayoutParams(params);
    }

}
