package app.sdk.content.core.ui.widget.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

/**
 * Stands for the DP content SDK's DragHelper, its copy of ViewDragHelper with the inner fields
 * open: a touch that starts within {@link #edgeSize} of a tracked edge (1 left, 2 right, 8 bottom)
 * and passes the touch slop away from it captures the child under it and drags it along that
 * edge's axis, inside the parent. On release the child settles out of the parent (its size plus
 * one edge strip) when flung away from the edge faster than {@link #minVelocity} or dragged past
 * half the parent, else back to where it started. The parent steps the settling in computeScroll
 * through {@link #scroller} and posts {@link #setIdleRunnable} at its end.
 */
public class DragHelper {

    /** 0 idle, 1 dragging, 2 settling. */
    public int dragState;
    public int trackingEdges;
    public int edgeSize;
    public float minVelocity;
    public float maxVelocity;
    public int touchSlop;
    public final Callback callback;
    public final ViewGroup parentView;
    public final ScrollerCompat scroller;
    public View capturedView;

    public final Runnable setIdleRunnable = new Runnable() {
        @Override
        public void run() {
            setDragState(0);
        }
    };

    /** The tracked edge the current touch started from, or 0. */
    public int dragEdge;
    private int pointerId;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private VelocityTracker velocityTracker;

    public DragHelper(Context context, ViewGroup parentView, Callback callback) {
        this.parentView = parentView;
        this.callback = callback;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        float density = context.getResources().getDisplayMetrics().density;
        edgeSize = (int) (20 * density + 0.5f);
        touchSlop = configuration.getScaledTouchSlop();
        minVelocity = configuration.getScaledMinimumFlingVelocity();
        maxVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new ScrollerCompat(new OverScroller(context));
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragState == 0) {
                    tryCapture(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
        }
        return dragState == 1;
    }

    public void processTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(ev);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragState == 0) {
                    tryCapture(ev);
                }
                if (dragState == 1) {
                    dragBy(ev.getX() - lastX, ev.getY() - lastY);
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragState == 1) {
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    release(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
                }
                cancel();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragState == 1) {
                    release(0, 0);
                }
                cancel();
                break;
        }
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        int startLeft = capturedView.getLeft();
        int startTop = capturedView.getTop();
        int dx = finalLeft - startLeft;
        int dy = finalTop - startTop;
        if (dx == 0 && dy == 0) {
            scroller.overScroller.abortAnimation();
            setDragState(0);
            return false;
        }
        // Settling always takes a fixed 256 ms here, unlike androidx ViewDragHelper, which works
        // the duration out from the distance and the release velocity.
        scroller.overScroller.startScroll(startLeft, startTop, dx, dy, 256);
        setDragState(2);
        ViewCompat.postInvalidateOnAnimation(parentView);
        return true;
    }

    public void setDragState(int state) {
        parentView.removeCallbacks(setIdleRunnable);
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
            if (state == 0) {
                capturedView = null;
            }
        }
    }

    private void down(MotionEvent ev) {
        cancel();
        // Only the first pointer of the down is followed; androidx ViewDragHelper tracks each
        // pointer and can move the drag to another one.
        pointerId = ev.getPointerId(0);
        downX = lastX = ev.getX();
        downY = lastY = ev.getY();
        dragEdge = 0;
        if (downX < edgeSize) {
            dragEdge = 1;
        } else if (downX > parentView.getWidth() - edgeSize) {
            dragEdge = 2;
        } else if (downY > parentView.getHeight() - edgeSize) {
            dragEdge = 8;
        }
        dragEdge &= trackingEdges;
    }

    private void tryCapture(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        boolean pastSlop = dragEdge == 1 ? dx > touchSlop : dragEdge == 2 ? -dx > touchSlop : dragEdge == 8 && -dy > touchSlop;
        if (!pastSlop) {
            return;
        }
        View child = childUnder((int) downX, (int) downY);
        if (child != null && callback.tryCaptureView(child, pointerId)) {
            capturedView = child;
            callback.onViewCaptured(child, pointerId);
            setDragState(1);
        }
    }

    private View childUnder(int x, int y) {
        // Children are searched from the last added to the first, by child order alone; androidx
        // ViewDragHelper asks the callback's getOrderedChildIndex for that order.
        for (int i = parentView.getChildCount() - 1; i >= 0; i--) {
            View child = parentView.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void dragBy(float dx, float dy) {
        int oldLeft = capturedView.getLeft();
        int oldTop = capturedView.getTop();
        int left = oldLeft;
        int top = oldTop;
        if (dragEdge == 1) {
            left = clamp(callback.clampViewPositionHorizontal(capturedView, oldLeft + (int) dx, (int) dx), 0, parentView.getWidth());
        } else if (dragEdge == 2) {
            left = clamp(callback.clampViewPositionHorizontal(capturedView, oldLeft + (int) dx, (int) dx), -parentView.getWidth(), 0);
        } else {
            top = clamp(callback.clampViewPositionVertical(capturedView, oldTop + (int) dy, (int) dy), -parentView.getHeight(), 0);
        }
        capturedView.offsetLeftAndRight(left - oldLeft);
        capturedView.offsetTopAndBottom(top - oldTop);
        if (left != oldLeft || top != oldTop) {
            callback.onViewPositionChanged(capturedView, left, top, left - oldLeft, top - oldTop);
        }
    }

    private void release(float xvel, float yvel) {
        callback.onViewReleased(capturedView, xvel, yvel);
        if (dragState != 1) {
            return;
        }
        // When onViewReleased leaves the state at dragging, this stub picks out or back on its
        // own; androidx ViewDragHelper instead goes idle and leaves any settle to the callback.
        View child = capturedView;
        int width = parentView.getWidth();
        int height = parentView.getHeight();
        if (dragEdge == 1) {
            boolean out = xvel > minVelocity || child.getLeft() > width / 2;
            settleCapturedViewAt(out ? width + edgeSize : 0, child.getTop());
        } else if (dragEdge == 2) {
            boolean out = -xvel > minVelocity || -child.getLeft() > width / 2;
            settleCapturedViewAt(out ? -width - edgeSize : 0, child.getTop());
        } else {
            boolean out = -yvel > minVelocity || -child.getTop() > height / 2;
            settleCapturedViewAt(child.getLeft(), out ? -height - edgeSize : 0);
        }
    }

    private void cancel() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Holds the scroller that moves a released child. */
    public static class ScrollerCompat {
        public final OverScroller overScroller;

        public ScrollerCompat(OverScroller overScroller) {
            this.overScroller = overScroller;
        }
    }

    /** What the parent decides about its dragged child; every child may be dragged unless told. */
    public abstract static class Callback {
        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return left;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }
    }
}
