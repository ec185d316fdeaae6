/*
 * Cycles through its child views on a timer while flipping is allowed. startFlipping sets
 * flipEnabled. A receiver registered on attach tracks screen-off and user-present broadcasts, and
 * window-visibility callbacks track windowVisible. Every change ends in updateFlipping, which
 * starts flipping only when all three flags hold. Starting shows the current child and posts
 * flipRunnable, which advances one child and reposts itself every flipInterval milliseconds until
 * flipping turns false and the callback is removed.
 */
package com.bytedance.sdk.dp.core.view;

import sdk.core.content.ui.widget.view.PhotoIds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RemoteViews;

@RemoteViews.RemoteView
public class ViewFlipper2 extends PhotoIds {

    /**
     * Delay between flips in milliseconds; the first flip after starting is shortened by the
     * in-animation duration.
     */
    public int flipInterval = 3000;
    public boolean autoStart = false;
    /**
     * Tracks whether the flipRunnable loop is active; updateFlipping compares against it so it
     * acts only on a change.
     */
    public boolean flipping = false;
    public boolean flipEnabled = false;
    public boolean windowVisible = false;

    /**
     * Assumed on until a screen-off broadcast arrives.
     */
    public boolean screenOn = true;
    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                screenOn = false;
                updateFlipping(true);
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                screenOn = true;
                updateFlipping(false);
            }
        }
    };

    @Override
    public CharSequence getAccessibilityClassName() {
        return ViewFlipper2.class.getName();
    }

    public ViewFlipper2(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipInterval = 3000;
        autoStart = false;
    }

    public ViewFlipper2(Context context) {
        super(context);
    }

    public final Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            if (flipping) {
                // Advances to the child after onEmptyState and reposts itself, so flips repeat
                // until flipping is cleared.
                setDisplayedChild(onEmptyState + 1);
                postDelayed(flipRunnable, flipInterval);
            }
        }
    };

    public int getFlipInterval() {
        return flipInterval;
    }

    /**
     * How long to wait before flipping to the next view
     *
     * @param flipInterval 毫秒数
     */
    public void setFlipInterval(int flipInterval) {
        this.flipInterval = flipInterval;
    }

    // Flips only while the window is visible, flipping was started and the screen is on
    public final void updateFlipping(boolean force) {
        boolean shouldFlip = windowVisible && flipEnabled && screenOn;
        // Acting only on a change keeps repeated calls from posting flipRunnable twice.
        if (shouldFlip != flipping) {
            if (shouldFlip) {
                showChild(onEmptyState, force);
                // Example: an interval of 3000 ms with a 500 ms in-animation posts the first flip
                // after 2500 ms; a 4000 ms animation gives -1000, which is clamped to 0.
                long delay = flipInterval;
                if (getInAnimation() != null) {
                    delay -= getInAnimation().getDuration();
                }
                delay = Math.max(delay, 0);
                postDelayed(flipRunnable, delay);
            } else {
                removeCallbacks(flipRunnable);
            }
            flipping = shouldFlip;
        }
    }

    /**
     * Start a timer to cycle through child views
     */
    public void startFlipping() {
        flipEnabled = true;
        updateFlipping(true);
    }

    public void oOO0o0OO() {
        startFlipping();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listen for broadcasts related to user-presence
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        getContext().registerReceiver(screenReceiver, filter);
        // autoStart is read on every attach, so changing it later takes effect on the next attach.
        if (autoStart) {
            startFlipping();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared before updateFlipping so shouldFlip is false and the pending flip is removed;
        // the receiver is unregistered here to pair with the registration in onAttachedToWindow.
        windowVisible = false;
        getContext().unregisterReceiver(screenReceiver);
        updateFlipping(true);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // INVISIBLE and GONE both pause flipping.
        windowVisible = (visibility == View.VISIBLE);
        updateFlipping(false);
    }

    /**
     * If autoStart is set to true, the flipping of the views will start
     * automatically when the view is attached to a window
     *
     * @param autoStart 是否自动开始滚动
     */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
