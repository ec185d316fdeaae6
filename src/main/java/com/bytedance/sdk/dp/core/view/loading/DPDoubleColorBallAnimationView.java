/*
 * Draws a looping two-ball loading indicator in which two circles of different colors slide across
 * a square to each other's side and back, with their overlap cut out by XOR.
 * setVisibility(VISIBLE) calls prepare() to size the square and create the paint, then turns on
 * auto animation. onDraw derives progress from elapsed time and redraws every 17 ms. setProgress
 * instead freezes the balls at a given point. Hiding or detaching the view clears the running and
 * initialized flags, so the next show starts afresh.
 */
package com.bytedance.sdk.dp.core.view.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.dp.R;

public class DPDoubleColorBallAnimationView extends View {
    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
    public boolean autoAnimate = false;
    // 动画是否初始化
    public boolean initialized = false;
    // 初始颜色偏移
    public int cycleBias = 0;
    // 动画是否运行
    public boolean running = false;
    public int color1;
    public int color2;
    /**
     * Clock reading in ms at progress zero; -1 means the next auto frame takes the current time as
     * the start.
     */
    public long startTime = -1;
    public float progress;
    public Paint paint;
    public int sideLength = -1;
    // 圆半径
    public float radius;
    // 圆心Y坐标
    public float centerY;
    public float baseOffset;
    // 圆移动距离
    public float travelDistance;

    public DPDoubleColorBallAnimationView(Context context) {
        this(context, null);
        loadColors(context);
    }

    public DPDoubleColorBallAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        loadColors(context);
    }

    public DPDoubleColorBallAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadColors(context);
    }

    /**
     * Falls back to the dimension resource when no side is set, then shrinks the side to the
     * measured square. Before the first measure the measured size is 0, so the shrink is skipped.
     */
    public final void prepare() {
        startTime = -1;
        if (sideLength <= 0) {
            setProgressBarInfo(getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_default_loading_side));
        }
        int size = Math.min(getMeasuredHeight(), getMeasuredWidth());
        if (sideLength > size && size > 0) {
            setProgressBarInfo(size);
        }
        if (paint == null) {
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setDither(true);
            p.setStyle(Paint.Style.FILL);
            paint = p;
        }
        initialized = true;
    }

    public final void loadColors(Context context) {
        color1 = ContextCompat.getColor(context, R.color.ttdp_loading_color1);
        color2 = ContextCompat.getColor(context, R.color.ttdp_loading_color2);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        initialized = false;
        progress = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stopped auto animation draws nothing and stops reposting, while manual mode still
        // draws the progress that was set.
        if (!running && autoAnimate) {
            return;
        }
        if (!initialized) {
            return;
        }

        int color = 0;
        if (autoAnimate) {
            long now = System.nanoTime() / 1000000L;
            if (startTime < 0) {
                startTime = now;
            }
            // Each 400 ms is one cycle. At 1000 ms, progress 2.5 gives n = 2, color (bias + 2) &
            // 1, and a remaining fraction of 0.5, so the colors swap on every cycle.
            progress = (float) (now - startTime) / 400;
            int n = (int) progress;
            color = (cycleBias + n) & 1;
            progress = progress - n;
        }

        float p1 = progress * 2;
        // Eases the fraction in and out: 0.25 maps to 0.125, 0.5 to 0.5 and 0.75 to 0.875.
        float p2 = progress < 0.5 ? p1 * progress : p1 * (2 - progress) - 1;
        int side = sideLength;
        // An offscreen layer keeps the XOR of the second ball from cutting into what lies beneath
        // the view.
        int count = canvas.saveLayer(0.0F, 0.0F, (float) side, (float) side, this.paint, 31);
        float xOffset = baseOffset + travelDistance * p2;
        // Turns the eased value into a triangle that peaks at 1 midway, so the first ball grows to
        // 1.25 times its radius and the second shrinks to 0.625 times before both return.
        p2 = p2 < 0.5 ? p2 * 2 : 2 - p2 * 2;
        float offset = 0.25F * p2;
        paint.setColor(color == 1 ? color2 : color1);
        canvas.drawCircle(xOffset, centerY, radius + radius * offset, paint);
        xOffset = sideLength - xOffset;
        float triple = 0.375F * p2;
        paint.setColor(color == 1 ? color1 : color2);
        paint.setXfermode(xfermode);
        canvas.drawCircle(xOffset, centerY, radius - triple * radius, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(count);
        postInvalidateDelayed(17);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        if (sideLength > size && size > 0) {
            setProgressBarInfo(size);
        }
    }

    /**
     * 设置初始颜色偏移
     */
    public void setCycleBias(int bias) {
        this.cycleBias = bias;
    }

    /**
     * 手动设置进度
     *
     * @param mProgress [0,1]初始偏移范围 [0,1)
     */
    public void setProgress(float mProgress) {
        if (!initialized) {
            prepare();
        }
        progress = mProgress;
        running = false;
        autoAnimate = false;
        postInvalidate();
    }

    /**
     * 设置动画视图边长
     *
     * @param side ProgressBar边长
     */
    public void setProgressBarInfo(int side) {
        if (side <= 0) {
            return;
        }
        // For side 100 this gives radius 16, baseOffset 32, centerY 50 and travel 36, so the ball
        // centers move between x 32 and x 68.
        radius = 0.32F * (side >> 1);
        baseOffset = radius + side * 0.16F;
        centerY = side / 2.0F;
        sideLength = side;
        travelDistance = sideLength - (baseOffset * 2);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            prepare();
            running = true;
            autoAnimate = true;
            postInvalidate();
        } else {
            running = false;
            initialized = false;
            progress = 0;
        }
    }
}
