/*
 * Text view that draws a light bitmap sweeping across itself on top of its normal text, as a
 * loading shimmer. A ValueAnimator runs from 0 to 1 every 1200 ms; its listener stores the value
 * in progress and requests a redraw, and drawLoading turns progress into a horizontal offset.
 * Construction starts the animation, and setVisibility restarts it when shown and ends it
 * otherwise. Attach and detach add back or remove the update listener, so a detached view stops
 * redrawing.
 */
package com.bytedance.sdk.dp.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class DPLoadingView extends TextView {

    public Paint paint;
    /**
     * Sweep fraction from 0 to 1, written by the animator listener and read in drawLoading.
     */
    public float progress = 0;
    public Bitmap bitmap;
    public ValueAnimator animator;
    public Matrix matrix;

    public DPLoadingView(Context context) {
        super(context);
        initView();
    }

    public DPLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DPLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void startAnimation() {
        progress = 0;
        if (animator == null) {
            // Created once and reused; linear timing keeps the sweep speed constant, and each 1200
            // ms pass restarts from 0 without end.
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1200);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            animator.setInterpolator(linearInterpolator);
        }
        // Clearing first keeps exactly one copy of the listener after repeated calls.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(animatorUpdateListener);
        animator.start();
    }

    public ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            try {
                // A failed cast is swallowed and keeps the last value, but a redraw is still
                // requested.
                progress = (Float) valueAnimator.getAnimatedValue();
            } catch (Throwable ignored) {
            }
            // postInvalidate may be called from any thread, unlike invalidate.
            postInvalidate();
        }
    };

    public final void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        matrix = new Matrix();
        bitmap = BitmapFactory.decodeResource(DPLoadingView.this.getResources(), R.drawable.ttdp_loading_light);
        startAnimation();
    }

    // Scales the light bitmap to the view height and sweeps it from left to right
    public final void drawLoading(Canvas canvas) {
        matrix.reset();
        float bitmapWidth = Float.valueOf(bitmap.getWidth());
        float bitmapHeight = Float.valueOf(bitmap.getHeight());
        // Guards the scale division below against a bitmap of zero height.
        if (bitmapHeight == 0) {
            bitmapHeight = 1;
        }
        // Scale fits the bitmap height to the view height; padding is the scaled bitmap width cut
        // down to an int.
        float scale = getMeasuredHeight() / bitmapHeight;
        int padding = Float.valueOf(bitmapWidth * scale).intValue();
        matrix.postScale(scale, scale);
        // The sweep starts with the bitmap just off the left edge and ends at the right edge:
        // scaled width 50 and view width 300 give x = -50 at progress 0, 125 at 0.5 and 300 at 1.
        float translateX = -padding + (padding + getMeasuredWidth()) * progress;
        matrix.postTranslate(translateX, 0);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            // Adds back the listener removed on detach; the animator already exists because
            // construction started it.
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(animatorUpdateListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // The animator is only silenced here, not stopped, so it keeps running but no longer
            // redraws this view.
            animator.removeAllUpdateListeners();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Drawing errors in the shimmer are swallowed so the text still renders.
            drawLoading(canvas);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            startAnimation();
        } else {
            // Any state other than visible resets the sweep and ends a running animator; showing
            // the view again restarts it from 0 through startAnimation.
            progress = 0;
            if (animator != null) {
                if (animator.isStarted() && animator.isRunning()) {
                    animator.end();
                }
            }
        }
    }
}
