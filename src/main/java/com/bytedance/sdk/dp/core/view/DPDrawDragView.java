/*
 * Lets the user drag the first child down to dismiss it, using a ViewDragger. A drag can start
 * only while the dragger is idle and the comment web view cannot scroll further up. On release,
 * the content either settles at the bottom or snaps back to where the drag began. computeScroll
 * drives the settling frames, and when a dismissing settle ends it notifies the DismissListener.
 * contentView and commentWeb are set only in onFinishInflate, so the view must be inflated from a
 * layout containing the comment web view id.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.web.DPWebView;


import support.widget.drag.ViewDragger;

public class DPDrawDragView extends FrameLayout {

    public ViewDragger dragger;

    public View contentView;
    public DPWebView commentWeb;

    /**
     * Top of contentView when it was captured; the snap-back target.
     */
    public int initialTop;
    /**
     * Replaced by one third of the content height on every layout; 500 applies only before the
     * first layout.
     */
    public int dragThreshold = 500;
    /**
     * Set when a release decides to dismiss, and cleared on a new capture or once the listener has
     * been called.
     */
    public boolean dismissed = false;

    public DismissListener listener;

    public DPDrawDragView(Context context) {
        super(context);
        initDragger();
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragger();
    }

    public DPDrawDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragger();
    }

    @Override
    public void computeScroll() {
        // While the dragger is still settling, another frame is scheduled. Once it stops, a
        // pending dismissal is reported.
        if (dragger.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (dismissed && listener != null) {
            // The flag is cleared before the callback so the listener is called only once per
            // dismissal.
            dismissed = false;
            listener.onDismiss();
        }
    }

    public final void initDragger() {
        dragger = ViewDragger.create(this, 1f, new ViewDragger.DelayedTaskCoroutine3() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // only start dragging while idle and the comment page is scrolled to its top
                if (dragger.dragState == 0
                        && !commentWeb.canScrollVertically(-1)) {
                    dismissed = false;
                    // The capture is made explicitly on contentView, whichever child was touched,
                    // and the method returns false.
                    dragger.captureChildView(contentView, pointerId);
                }
                return false;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                if (capturedChild == contentView) {
                    initialTop = contentView.getTop();
                }
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // The drag range is the full height of this layout.
                return getMeasuredHeight();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Keeps the content's top between 0 and the layout height, so it can't be pulled
                // above the top edge or past the bottom.
                if (top > getMeasuredHeight()) {
                    top = getMeasuredHeight();
                } else if (top < 0) {
                    top = 0;
                }
                return top;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (releasedChild == contentView) {
                    // For example, with a content height of 900 the threshold is 300. A release
                    // after dragging 320 px dismisses. A release after 250 px snaps back unless
                    // yvel exceeds 800.
                    if (contentView.getTop() - initialTop > dragThreshold || yvel > 800) {
                        dismissed = true;
                        dragger.settleCapturedViewAt(contentView, contentView.getLeft(),
                                getMeasuredHeight());
                    } else {
                        dragger.settleCapturedViewAt(contentView, contentView.getLeft(),
                                initialTop);
                    }
                    // Starts the frame loop that computeScroll continues.
                    postInvalidateOnAnimation();
                }
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        commentWeb = findViewById(R.id.ttdp_draw_comment_web);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragger.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragger.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view, so the dragger sees
        // every event.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        dragThreshold = contentView.getMeasuredHeight() / 3;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public interface DismissListener {

        void onDismiss();

    }

}
