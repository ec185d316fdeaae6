/*
 * Extends ImageView to clip its drawing to a circle or a rounded rectangle, lay a color cover over
 * the image and, for the rounded shape, stroke a border. Styled XML attributes fill the fields
 * once in init, computeRadii turns the corner sizes into the eight-value radii arrays, and onDraw
 * reads them on every pass. The setters change a field and invalidate; the corner setters go
 * through refreshCorners so the arrays are rebuilt before the next draw.
 */
package com.bytedance.sdk.dp.core.view;

import internal.core.base.common.utils.ui.DensityUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;

import java.util.Arrays;

/**
 * 支持设置裁剪形状，边框，圆角的ImageView
 */
public class DPRoundImageView extends ImageView {

    /**
     * Selects the clip in onDraw: 0 is a circle, 1 is a rounded rectangle with a border, and any
     * other value, including this default of -1, draws the plain image with only the cover.
     */
    public int shape = -1;
    public int coverColor;
    public int borderColor;
    public int borderWidth;
    public int cornerRadius;
    public int cornerTopLeftRadius;
    public int cornerTopRightRadius;
    public int cornerBottomLeftRadius;
    public int cornerBottomRightRadius;
    /**
     * Eight values in Path.addRoundRect order, an x and a y radius for top-left, top-right,
     * bottom-right and bottom-left; filled by computeRadii.
     */
    public float[] clipRadii;
    public float[] borderRadii;
    public Paint borderPaint;
    public Paint coverPaint;
    public Path clipPath;
    public Path borderPath;

    public DPRoundImageView(Context context) {
        super(context);
        init(null);
    }

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DPRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Reads the styled attributes, falling back to a transparent cover, a 0.5dp divider-colored
     * border and zero corners; any Throwable while reading is swallowed, leaving the fields not
     * yet read at their prior values, and the TypedArray is recycled in finally.
     */
    public final void init(AttributeSet attrs) {
        TypedArray ta = null;
        try {
            ta = getContext().obtainStyledAttributes(attrs, R.styleable.DPRoundImageView);
            shape = ta.getInt(R.styleable.DPRoundImageView_ttdp_shape, shape);

            coverColor = ta.getColor(R.styleable.DPRoundImageView_ttdp_cover_color,
                    getResources().getColor(R.color.ttdp_transparent_color));
            borderColor = ta.getColor(R.styleable.DPRoundImageView_ttdp_border_color,
                    getResources().getColor(R.color.ttdp_news_item_divider_color));
            borderWidth = ta.getDimensionPixelOffset(R.styleable.DPRoundImageView_ttdp_border_width,
                    DensityUtils.dp2px(0.5f));

            cornerRadius = ta.getDimensionPixelOffset(R.styleable.DPRoundImageView_ttdp_corner_radius,
                    DensityUtils.dp2px(0.0f));
            cornerTopLeftRadius = ta.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_top_left_radius,
                    DensityUtils.dp2px(0.0f));
            cornerTopRightRadius = ta.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_top_right_radius,
                    DensityUtils.dp2px(0.0f));
            cornerBottomLeftRadius = ta.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_bottom_left_radius,
                    DensityUtils.dp2px(0.0f));
            cornerBottomRightRadius = ta.getDimensionPixelSize(R.styleable.DPRoundImageView_ttdp_corner_bottom_right_radius,
                    DensityUtils.dp2px(0.0f));
        } catch (Throwable throwable) {
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }

        // The arrays, paints and paths must exist before computeRadii and onDraw run, since both
        // write into them without checking for null.
        clipRadii = new float[8];
        borderRadii = new float[8];

        coverPaint = new Paint();
        borderPaint = new Paint();
        coverPaint.setColor(coverColor);
        coverPaint.setAntiAlias(true);

        clipPath = new Path();
        borderPath = new Path();

        computeRadii();
    }

    /**
     * A positive cornerRadius overrides every per-corner value; otherwise each corner's size
     * becomes both its x and y radius, so with cornerRadius 0 and only the top-left at 12px both
     * arrays become [12,12,0,0,0,0,0,0].
     */
    public final void computeRadii() {
        if (cornerRadius > 0) {
            Arrays.fill(clipRadii, cornerRadius);
            Arrays.fill(borderRadii, cornerRadius);
        } else {
            borderRadii[0] = borderRadii[1] = cornerTopLeftRadius;
            borderRadii[2] = borderRadii[3] = cornerTopRightRadius;
            borderRadii[4] = borderRadii[5] = cornerBottomRightRadius;
            borderRadii[6] = borderRadii[7] = cornerBottomLeftRadius;

            clipRadii[0] = clipRadii[1] = cornerTopLeftRadius;
            clipRadii[2] = clipRadii[3] = cornerTopRightRadius;
            clipRadii[4] = clipRadii[5] = cornerBottomRightRadius;
            clipRadii[6] = clipRadii[7] = cornerBottomLeftRadius;
        }
    }

    /**
     * Passing true zeroes the uniform radius so a per-corner setter is not overridden by
     * computeRadii; a uniform radius set earlier is then lost.
     */
    public final void refreshCorners(boolean fromCorner) {
        if (fromCorner) {
            cornerRadius = 0;
        }
        computeRadii();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        switch (shape) {
            case 0:
                // Integer halves of the smaller side: a 200x100 view gets a 50px circle centered
                // at (100,50).
                int radius = Math.min(getWidth(), getHeight()) / 2;
                clipPath.reset();
                clipPath.addCircle(getWidth() / 2, getHeight() / 2, radius, Path.Direction.CW);
                canvas.clipPath(clipPath);
                break;
            case 1:
                RectF rect = new RectF(0, 0, getWidth(), getHeight());
                clipPath.reset();
                clipPath.addRoundRect(rect, clipRadii, Path.Direction.CW);
                canvas.clipPath(clipPath);
                break;
            default:
                break;
        }
        super.onDraw(canvas);
        // Painted after the image and while the clip is active, so the cover tints only the
        // visible shape.
        canvas.drawPaint(coverPaint);
        if (shape == 1) {
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            int strokeWidth = borderWidth;
            int color = borderColor;

            // The paint is reset and rebuilt on each draw, so setBorderColor and setBorderWidth
            // take effect without other bookkeeping.
            borderPaint.reset();
            borderPaint.setAntiAlias(true);
            borderPaint.setStrokeWidth(strokeWidth);
            borderPaint.setColor(color);
            borderPaint.setStyle(Paint.Style.STROKE);

            borderPath.reset();
            // The stroke is centered on the view edge while the clip is still active, so only its
            // inner half shows.
            borderPath.addRoundRect(rect, borderRadii, Path.Direction.CCW);
            canvas.drawPath(borderPath, borderPaint);
        }
    }

    public void setShape(int s) {
        this.shape = s;
        invalidate();
    }

    public void setBorderColor(int c) {
        this.borderColor = c;
        invalidate();
    }

    public void setBorderWidth(int b) {
        this.borderWidth = b;
        invalidate();
    }

    public void setCoverColor(int c) {
        this.coverColor = c;
        coverPaint.setColor(c);
        invalidate();
    }

    /**
     * Takes dp and converts to pixels; unlike the per-corner setters, a positive value here stays
     * in charge of all four corners.
     */
    public void setCornerRadius(int c) {
        this.cornerRadius = DensityUtils.dp2px(c);
        refreshCorners(false);
    }

    public void setCornerTopLeftRadius(int r) {
        this.cornerTopLeftRadius = DensityUtils.dp2px(r);
        refreshCorners(true);
    }

    public void setCornerTopRightRadius(int r) {
        this.cornerTopRightRadius = DensityUtils.dp2px(r);
        refreshCorners(true);
    }

    public void setCornerBottomLeftRadius(int r) {
        this.cornerBottomLeftRadius = DensityUtils.dp2px(r);
        refreshCorners(true);
    }

    public void setCornerBottomRightRadius(int r) {
        this.cornerBottomRightRadius = DensityUtils.dp2px(r);
        refreshCorners(true);
    }

}
