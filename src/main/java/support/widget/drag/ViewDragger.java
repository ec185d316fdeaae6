/*
 * Wraps ViewDragHelper so a parent view can drag a child. create builds the helper with a
 * forwarding callback, and the parent passes its touch events through shouldInterceptTouchEvent
 * and processTouchEvent. The callback hands capture, vertical range, clamping and release
 * decisions to the caller's DelayedTaskCoroutine3. It also records each drag state change in
 * dragState.
 */
package support.widget.drag;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drags a child of a parent view: the library's ViewDragHelper, with its drag state kept in
 * {@link #dragState} and its callback under the name {@link DelayedTaskCoroutine3}.
 */
public class ViewDragger {

    /** The helper's state: 0 idle, 1 dragging, 2 settling. */
    public int dragState;

    public ViewDragHelper helper;

    public static ViewDragger create(ViewGroup forParent, float sensitivity, DelayedTaskCoroutine3 callback) {
        ViewDragger dragger = new ViewDragger();
        // The forwarding callback keeps a reference to this dragger so that it can write dragState
        // on each state change.
        dragger.helper = ViewDragHelper.create(forParent, sensitivity, new ForwardingCallback(dragger, callback));
        return dragger;
    }

    /**
     * Moves the settling view one step and returns true while settling goes on, so it is called
     * again on later frames until it returns false.
     */
    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public void captureChildView(View childView, int activePointerId) {
        helper.captureChildView(childView, activePointerId);
    }

    /** Settles the captured view, which is [child], at the given position; called while it is released. */
    public boolean settleCapturedViewAt(View child, int finalLeft, int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        return helper.shouldInterceptTouchEvent(ev);
    }

    public void processTouchEvent(MotionEvent ev) {
        helper.processTouchEvent(ev);
    }

    /** What the parent decides about its dragged child. */
    public abstract static class DelayedTaskCoroutine3 {
        public abstract boolean tryCaptureView(View child, int pointerId);

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        /**
         * The range is 0 until a subclass overrides this. Because the horizontal range is not
         * forwarded either, the helper's touch-slop check then does not treat the child as
         * draggable.
         */
        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        /**
         * By default the child's top is pinned at 0; a subclass returns the allowed top for the
         * proposed top and step dy.
         */
        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }
    }

    private static final class ForwardingCallback extends ViewDragHelper.Callback {
        private final ViewDragger dragger;
        private final DelayedTaskCoroutine3 callback;

        ForwardingCallback(ViewDragger dragger, DelayedTaskCoroutine3 callback) {
            this.dragger = dragger;
            this.callback = callback;
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return callback.tryCaptureView(child, pointerId);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Only this state change is kept on the dragger itself rather than passed to the
            // caller's callback.
            dragger.dragState = state;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            callback.onViewCaptured(capturedChild, activePointerId);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return callback.getViewVerticalDragRange(child);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return callback.clampViewPositionVertical(child, top, dy);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            callback.onViewReleased(releasedChild, xvel, yvel);
        }
    }
}
