/*
 * Dismisses a dialog when a press lands outside a chosen child view. On ACTION_DOWN, with both
 * listener and listenerView set, onTouchEvent compares the press's raw screen coordinates with the
 * view's on-screen rectangle. If the press is outside, it dismisses the dialog held by the
 * listener and consumes the event; every other event gets default handling.
 */
package com.bytedance.sdk.dp.core.view.dislike;

import sdk.core.content.ui.widget.view.dislike.ItemClickListener;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class DPDislikeDialogLinear extends LinearLayout {

    public View listenerView;
    public DislikeListener listener;
    public RectF bounds = new RectF();

    public DPDislikeDialogLinear(Context context) {
        this(context, null);
    }

    public DPDislikeDialogLinear(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DPDislikeDialogLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Declares no methods; onTouchEvent casts the listener to ItemClickListener.DismissListener,
     * so any other implementation throws ClassCastException on an outside press.
     */
    public interface DislikeListener {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null && listenerView != null) {
            int[] location = new int[2];
            listenerView.getLocationOnScreen(location);
            // The rectangle and the raw coordinates are both screen-based: a view at (100, 200)
            // sized 300 by 400 spans x 100..400 and y 200..600, so a press at (50, 300) dismisses.
            bounds.set(location[0], location[1], location[0] + listenerView.getWidth(), location[1] + listenerView.getHeight());
            float x = event.getRawX();
            float y = event.getRawY();
            // A press outside the listener view dismisses the dialog
            if (!bounds.contains(x, y)) {
                ((ItemClickListener.DismissListener) listener).dialog.dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setListener(DislikeListener listener) {
        this.listener = listener;
    }

    public void setListenerView(View listenerView) {
        this.listenerView = listenerView;
    }
}
