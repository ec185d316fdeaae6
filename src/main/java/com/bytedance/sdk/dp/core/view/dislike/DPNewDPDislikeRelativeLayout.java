/*
 * Clips its drawing to a horizontal band while clip animation is enabled, so stepping clipOffset
 * and redrawing reveals or hides the content from one edge. With fromBottomToTop the band runs
 * from clipOffset to the bottom, otherwise from the top to clipOffset. For a height of 600 and
 * clipOffset 200 that is rows 200..600 or rows 0..200.
 */
package com.bytedance.sdk.dp.core.view.dislike;

import sdk.core.content.ui.widget.view.dislike.AppNotifyAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class DPNewDPDislikeRelativeLayout extends AppNotifyAdapter {

    public DPNewDPDislikeRelativeLayout(Context context) {
        super(context);
    }

    public DPNewDPDislikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DPNewDPDislikeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean clipAnimationEnabled = false;
    public boolean fromBottomToTop;
    public int clipOffset;

    public void setFromBottomToTop(boolean fromBottomToTop) {
        this.fromBottomToTop = fromBottomToTop;
    }

    public void setClipAnimationEnable(boolean enable) {
        this.clipAnimationEnabled = enable;
    }

    /**
     * Only stores the offset in pixels from the view's top; nothing here invalidates, so the new
     * clip shows on the next draw.
     */
    public void setDrawingClip(int clipOffset) {
        this.clipOffset = clipOffset;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (!clipAnimationEnabled) {
            super.dispatchDraw(canvas);
            return;
        }
        if (fromBottomToTop) {
            canvas.clipRect(0, clipOffset, getWidth(), getHeight());
        } else {
            canvas.clipRect(0, 0, getWidth(), clipOffset);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!clipAnimationEnabled) {
            super.draw(canvas);
            return;
        }
        // View.draw itself calls dispatchDraw, which intersects the same rectangle again and
        // leaves the clip unchanged; clipping here also covers the background.
        if (fromBottomToTop) {
            canvas.clipRect(0, clipOffset, getWidth(), getHeight());
        } else {
            canvas.clipRect(0, 0, getWidth(), clipOffset);
        }
        super.draw(canvas);
    }

}
