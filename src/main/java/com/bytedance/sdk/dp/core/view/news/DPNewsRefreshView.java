/*
 * A small refresh header that draws a four-point outline which folds and flips as progress goes
 * from 0 to 1. Pulling sets progress from the pull distance, while a() plays the same shape
 * through an ObjectAnimator on the progress property. The stroke color comes from the settings
 * string, with a fixed fallback, and the size is always 25 by 17 dp.
 */
package com.bytedance.sdk.dp.core.view.news;

import internal.core.base.common.utils.ui.DensityUtils;
import sdk.shared.dp.core.util.settings.AbConfig;
import sdk.shared.dp.core.view.refresh.header.AudioAdapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.annotation.Keep;

public class DPNewsRefreshView extends AudioAdapter {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Point topLeftPoint = new Point(0, 0);
    public Point bottomLeftPoint = new Point(0, 0);
    public Point bottomRightPoint = new Point(0, 0);
    public Point topRightPoint = new Point(0, 0);
    public ObjectAnimator animator;
    public Path path = new Path();
    public float progress;

    public DPNewsRefreshView(Context context) {
        super(context);
        initPaint();
    }


    public DPNewsRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint.setStrokeWidth(8);

        paint.setStyle(Paint.Style.STROKE);
        String color = AbConfig.getInstance().settings.refreshColor;
        float density = DensityUtils.density;
        // Parsing once first catches a null or malformed setting, so the default replaces it
        // before the real call.
        try {
            Color.parseColor(color);
        } catch (Throwable e) {
            // 配置颜色无效时使用默认颜色
            color = "#f04142";
        }
        paint.setColor(Color.parseColor(color));
    }


    @Override
    public void a() {
        if (animator == null) {
            // The animator drives setProgress by reflection through the property name, which is
            // why that setter is kept.
            animator = ObjectAnimator.ofFloat(this, "progress", 0.0f, 1);
        }
        // Five repeats give six 600 ms passes, 3.6 s in all.
        animator.setRepeatCount(5);
        animator.setDuration(600);
        animator.start();
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onPull(float offset, float maxOffset, float rawOffset) {
        // A pull past maxOffset is capped at 1.
        progress = offset / maxOffset;
        if (progress > 1.0F) {
            progress = 1.0F;
        }
        invalidate();
    }


    public float getProgress() {
        return progress;
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        double translateBound = 0.5;
        // Worked with height 51: in the first half the right corners close to one point at 0.25
        // and split to y 48 and y 0 by 0.5. In the second half the left corners swap the same way,
        // ending at 51 and 3.
        if (progress > translateBound) {
            topLeftPoint.set(0, (int) (3 + (height - 3) / translateBound * (progress - translateBound)));
            bottomLeftPoint.set(0, (int) (height - (height - 3) / translateBound * (progress - translateBound)));
            bottomRightPoint.set(width, height - 3);
            topRightPoint.set(width, 0);
        } else {
            topLeftPoint.set(0, 3);
            bottomLeftPoint.set(0, height);
            bottomRightPoint.set(width, (int) (0 + (height - 3) / translateBound * progress));
            topRightPoint.set(width, (int) (height - 3 - (height - 3) / translateBound * progress));
        }

        path.reset();
        path.moveTo(topLeftPoint.x,topLeftPoint.y);
        path.lineTo(bottomLeftPoint.x,bottomLeftPoint.y);
        path.lineTo(topRightPoint.x,topRightPoint.y);
        path.lineTo(bottomRightPoint.x,bottomRightPoint.y);
        path.lineTo(topLeftPoint.x,topLeftPoint.y);

        // Clipping to the path before stroking trims the part of the 8 px stroke that lies outside
        // the shape.
        canvas.clipPath(path);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(DensityUtils.dp2px(25), DensityUtils.dp2px(17));
    }
}
