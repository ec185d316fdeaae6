/*
 * Draws an image on an opaque near-white oval background with an elevation of 4 dp, both scaled by
 * screen density. Later recolouring changes only the oval's paint, so the shape and elevation
 * stay.
 */
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class DPRCircleView extends ImageView {
    public int shadowSize;

    public DPRCircleView(Context context) {
        this(context, null);
    }

    public DPRCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getContext().getResources().getDisplayMetrics().density;
        // 3.5 dp converted to pixels and truncated: a density of 3.0 gives 10.5, stored as 10.
        shadowSize = (int) (3.5F * density);
        ShapeDrawable circle;
        circle = new ShapeDrawable(new OvalShape());
        ViewCompat.setElevation(this, 4.0F * density);
        circle.getPaint().setColor(0xfffafafa);
        setBackground(circle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundColor(int color) {
        // This recolours the existing oval instead of installing a new background. With any other
        // background type the call has no effect, because the super method is not called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    public void setBackgroundColorRes(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
