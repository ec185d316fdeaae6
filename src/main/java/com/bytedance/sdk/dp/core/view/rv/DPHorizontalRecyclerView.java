/*
 * Keeps a horizontal list from losing touches to its parents. On down it claims the gesture. On
 * each move it hands the gesture back only when vertical travel since the down exceeds horizontal
 * travel. Dispatch then proceeds normally, and an IllegalArgumentException raised inside it is
 * logged and reported as unhandled.
 */
package com.bytedance.sdk.dp.core.view.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.content.core.feature.util.DebugLog;

public class DPHorizontalRecyclerView extends RecyclerView {

    public int touchDownX;
    public int touchDownY;

    public DPHorizontalRecyclerView(Context context) {
        super(context);
    }

    public DPHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DPHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is unmasked, so secondary-pointer events carrying an index do not match these
        // cases and fall to default.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) ev.getX();
                touchDownY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (ev.getX() - touchDownX);
                int dy = (int) (ev.getY() - touchDownY);
                // For example, dx 10 and dy 30 lets the parent intercept for a vertical scroll.
                // Equal travel keeps the gesture in the list.
                if (Math.abs(dx) < Math.abs(dy)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        boolean ret;
        try {
            ret = super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            DebugLog.e("DPHorizontalRecyclerView", "dispatchTouchEvent error ", e);
            ret = false;
        }
        return ret;
    }
}
