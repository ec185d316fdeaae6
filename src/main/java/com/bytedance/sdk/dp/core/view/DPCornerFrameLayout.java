/*
 * Clips every child of this frame layout to a rounded rectangle inset by the padding. The corner
 * radius comes from the XML attribute at construction or from either setRadius overload. Each of
 * these stores the radii and rebuilds clipPath through onSizeChanged, and drawChild then applies
 * that path before drawing each child.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import java.util.Arrays;

public class DPCornerFrameLayout extends FrameLayout {

    /**
     * Eight values, an x and y radius for each corner in the order Path.addRoundRect reads them:
     * top-left, top-right, bottom-right, bottom-left.
     */
    public float[] radius = new float[8];
    public Path clipPath = new Path();

    public DPCornerFrameLayout(Context context) {
        this(context, null);
    }

    public DPCornerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DPCornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.DPCornerFrameLayout,
                defStyleAttr, 0);
        int roundRadius = t.getDimensionPixelSize(R.styleable.DPCornerFrameLayout_ttdp_corner_frame_radius, 0);
        t.recycle();

        // The single attribute value goes into all eight slots, so a 16 px radius gives every
        // corner the same circular arc.
        Arrays.fill(radius, roundRadius);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Clips each child separately to the path built in onSizeChanged or setRadius.
        canvas.clipPath(clipPath);
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle excludes the padding, so anything a child draws inside the padding is
        // clipped away.
        RectF rectF = new RectF();
        rectF.left = getPaddingLeft();
        rectF.top = getPaddingTop();
        rectF.right = w - getPaddingRight();
        rectF.bottom = h - getPaddingBottom();
        // Without the reset, addRoundRect would append a second contour to the old one.
        clipPath.reset();
        clipPath.addRoundRect(rectF, radius, Path.Direction.CW);
    }

    public void setRadius(int radius) {
        Arrays.fill(this.radius, radius);
        // The size may stay the same, so the path is built again here and not only in onSizeChanged.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
        requestLayout();
    }

    public void setRadius(float[] radius) {
        // The caller's array is kept as is, not copied, and addRoundRect needs at least eight
        // values in it.
        this.radius = radius;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
        requestLayout();
    }

}
