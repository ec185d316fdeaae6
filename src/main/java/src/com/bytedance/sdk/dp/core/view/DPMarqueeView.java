/*
 * Draws one line of text repeated side by side across the view's width and, while in the IDLE
 * state, shifts it a little on each frame so it scrolls continuously. The scroll position lives in
 * scrollOffset and lastScrollTime, which setText, reset and advanceState zero; onDraw is the only
 * place that advances them, from elapsed uptime and speed. onMeasure sizes the view to one text
 * line and records the layout direction, which decides whether the text moves left or right.
 */
package com.bytedance.sdk.dp.core.view;

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.sdk.dp.R;

/**
 * Single-line text that scrolls horizontally, repeating the text across the view width.
 */
public class DPMarqueeView extends View {

    /**
     * Only IDLE makes onDraw record the frame time and request the next frame; ARRIVING and
     * LEAVING draw the text without keeping a frame loop going.
     */
    private static final int IDLE = 0;
    private static final int LEAVING = 1;
    private static final int ARRIVING = 2;

    public String text;
    public TextPaint textPaint;
    public int state;
    public float speed = 50f;
    public float scrollOffset;
    public float textWidth;
    public long lastScrollTime;
    public boolean isRtl;

    public DPMarqueeView(Context context) {
        this(context, null);
    }

    public DPMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DPMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        int textSize = 12;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DPMarqueeView);
        // Speed is in pixels per second, read as a dimension and falling back to 50 when the
        // attribute is absent.
        speed = ta.getDimensionPixelSize(R.styleable.DPMarqueeView_ttdp_speed, 50);
        int textColor = ta.getColor(R.styleable.DPMarqueeView_ttdp_text_color, Color.WHITE);
        // default text size: 12sp converted to pixels
        textSize = ta.getDimensionPixelSize(R.styleable.DPMarqueeView_ttdp_text_size,
                (int) (Resources.getSystem().getDisplayMetrics().scaledDensity * textSize + 0.5F));
        int textShadow = ta.getColor(R.styleable.DPMarqueeView_ttdp_text_shadow, Color.BLACK);
        ta.recycle();
        textPaint.setTextSize(textSize);
        textPaint.setShadowLayer(1.f, 1.f, 1.f, textShadow);
        textPaint.setColor(textColor);
        // Starting in ARRIVING keeps the text still until advanceState switches to IDLE.
        state = ARRIVING;
    }

    /**
     * Puts the text back at its starting position in the still ARRIVING state; scrolling resumes
     * only after advanceState.
     */
    public void reset() {
        state = ARRIVING;
        scrollOffset = 0;
        lastScrollTime = 0;
        postInvalidate();
    }

    /**
     * Moves ARRIVING or LEAVING to IDLE, which starts scrolling on the next draw; from ARRIVING
     * the offset is also zeroed so scrolling begins at the start. A call while IDLE does nothing.
     */
    public void advanceState() {
        if (state == IDLE) {
            return;
        }
        if (state == LEAVING) {
            state = IDLE;
            postInvalidate();
            return;
        }
        if (state == ARRIVING) {
            scrollOffset = 0;
            lastScrollTime = 0;
            state = IDLE;
            postInvalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text) || textWidth == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // A lastScrollTime of 0 marks the first scrolling frame, so time spent before scrolling
        // adds no jump. Example: speed 50 and 32 ms between frames move the text 1.6 px, left for
        // LTR and right for RTL.
        if (lastScrollTime > 0) {
            float delta = speed * (now - lastScrollTime) / 1000.f;
            scrollOffset += (delta * (isRtl ? 1 : -1));
            // Wrapping by one text width keeps the offset in (-textWidth, 0] for LTR or [0,
            // textWidth) for RTL; copies repeat every textWidth, so the picture is unchanged and
            // the value stays small.
            scrollOffset %= textWidth;
        }
        if (state == IDLE) {
            lastScrollTime = now;
        }

        // Copies are drawn every textWidth until the right edge is covered. LTR example: width
        // 300, textWidth 120 and offset -30 give copies at -30, 90 and 210. RTL shifts each copy
        // left by one textWidth, so a copy also fills the gap that the positive offset opens at
        // the left edge.
        float offsetX = 0;
        while (offsetX < getMeasuredWidth() - scrollOffset + (isRtl ? textWidth : 0)) {
            // A baseline at -ascent puts the top of the glyphs at y = 0, matching the height set
            // in onMeasure.
            canvas.drawText(text, offsetX + scrollOffset - (isRtl ? textWidth : 0), -textPaint.ascent(),
                    textPaint);
            offsetX += textWidth;
        }
        if (state == IDLE) {
            postInvalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is exactly one line, descent minus ascent; width is the spec size whatever its
        // mode.
        int h = (int) (textPaint.descent() - textPaint.ascent());
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, h);
        this.isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void setText(String text) {
        // The stored text is oOooO00O.concat of the given text and four spaces; its measured width
        // is the period at which copies repeat, and the scroll restarts at zero.
        this.text = oOooO00O.concat(text, "    ");
        textWidth = textPaint.measureText(this.text);
        scrollOffset = 0;
        lastScrollTime = 0;
        requestLayout();
    }

    public void setTextSize(int textSize) {
        // Converts from sp to pixels the same way as the constructor's default size.
        textPaint.setTextSize((int) (textSize * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F));
        requestLayout();
        postInvalidate();
    }
}
