/*
 * Reserves layout space without drawing anything: a visible instance turns itself invisible, draw
 * is empty, and measurement falls back to the suggested minimum size unless the parent fixes the
 * size.
 */
package com.bytedance.sdk.dp.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * 空 View
 */
public final class SpaceView extends View {

    public SpaceView(Context context) {
        this(context, null);
    }

    public SpaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 默认不可见，只占位
        if (getVisibility() == View.VISIBLE) {
            // Only VISIBLE is changed, so a GONE set from XML is kept.
            setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        // 什么都不做
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveDimension(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveDimension(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * EXACTLY returns the spec size, AT_MOST the smaller of the minimum and the limit, and
     * UNSPECIFIED the minimum; with a minimum of 0 and AT_MOST 300 the view measures 0.
     */
    public static int resolveDimension(int empty, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(empty, specSize);
            case MeasureSpec.UNSPECIFIED:
            default:
                return empty;
        }
    }

}
