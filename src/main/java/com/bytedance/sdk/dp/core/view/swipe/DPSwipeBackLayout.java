/*
 * Lets the user drag the content view off an edge to dismiss it, drawing edge shadows and a fading
 * scrim behind it. Touch events go to a DragHelper. Its DragCallback records the content's
 * left/top offset, turns it into a 0..1 progress and notifies SwipeListeners. onLayout then places
 * the content at that offset, and computeScroll moves it frame by frame while settling.
 * setContentView must be called with the child to move, since capture, layout and scrim drawing
 * all compare against contentView. Edge bits are 1 for left, 2 for right and 8 for bottom.
 */
package com.bytedance.sdk.dp.core.view.swipe;

import app.sdk.content.core.feature.util.DensityUtils;
import app.sdk.content.core.ui.widget.swipe.DragHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.bytedance.sdk.dp.R;

import java.util.ArrayList;
import java.util.List;

public class DPSwipeBackLayout extends FrameLayout {

    // left, right, bottom, all
    public static final int[] EDGE_FLAGS = new int[]{1, 2, 8, 11};

    /**
     * This is the set of edges the helper accepts and whose shadows are drawn; it may hold several
     * bits.
     */
    public int trackingEdges;
    public Drawable leftShadow;
    public Drawable rightShadow;
    public Drawable bottomShadow;

    public int scrimColor = 0x99000000;
    /**
     * Recomputed as 1 - swipeProgress on each computeScroll, so the scrim fades as the content
     * leaves.
     */
    public float scrimAlpha;

    public View contentView;

    public DragHelper dragHelper;

    /**
     * The progress at which onSwipeThresholdReached fires; it can only be changed to a value
     * strictly between 0 and 1.
     */
    public float scrollThreshold = 0.3f;

    public float swipeProgress;

    public List<SwipeListener> swipeListeners;

    /**
     * This is true only while onLayout runs, and it makes requestLayout a no-op during that time.
     */
    public boolean inLayout;

    /**
     * Holds the single edge of the current drag, copied on capture. It chooses the progress
     * formula and the scrim clip.
     */
    public int edgeFlags;

    /**
     * The content's last offset, reported by the drag callback and applied in onLayout.
     */
    public int top;
    public int left;

    public boolean enableGesture = true;
    public boolean enableShadow = true;

    /**
     * Reused on every draw, so no Rect is allocated per frame.
     */
    public Rect hitRect = new Rect();

    public DPSwipeBackLayout(Context context) {
        this(context, null);
    }

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DPSwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);

        DragCallback callback = new DragCallback();
        dragHelper = new DragHelper(getContext(), this, callback);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DPSwipeBackLayout);
        // Defaults to 50 dp when the attribute is absent.
        int edgeSize = typedArray.getDimensionPixelSize(R.styleable.DPSwipeBackLayout_ttdp_edge_size, DensityUtils.dp(50.0F));
        if (edgeSize > 0) {
            setEdgeSize(edgeSize);
        }

        // The attribute is an index into EDGE_FLAGS: 0..3 maps to 1, 2, 8 or 11 (all three bits).
        // Other values throw ArrayIndexOutOfBoundsException.
        int index = typedArray.getInt(R.styleable.DPSwipeBackLayout_ttdp_edge_flag, 0);
        setEdgeTrackingEnabled(EDGE_FLAGS[index]);

        int shadowLeft = typedArray.getResourceId(R.styleable.DPSwipeBackLayout_ttdp_shadow_left, R.drawable.ttdp_swipe_shadow_left);
        int shadowRight = typedArray.getResourceId(R.styleable.DPSwipeBackLayout_ttdp_shadow_right, R.drawable.ttdp_swipe_shadow_right);
        int shadowBottom = typedArray.getResourceId(R.styleable.DPSwipeBackLayout_ttdp_shadow_bottom, R.drawable.ttdp_swipe_shadow_bottom);
        setShadow(shadowLeft, 1);
        setShadow(shadowRight, 2);
        setShadow(shadowBottom, 8);
        typedArray.recycle();

        float density = getResources().getDisplayMetrics().density;
        // At density 2 this gives a minimum fling speed of 800 px/s and a maximum of 1600.
        float minVel = 400.0F * density;
        dragHelper.minVelocity = minVel;
        dragHelper.maxVelocity = minVel * 2f;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void setEnableShadow(boolean enable) {
        enableShadow = enable;
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        trackingEdges = edgeFlags;
        dragHelper.trackingEdges = edgeFlags;
    }

    public void setEdgeSize(int size) {
        dragHelper.edgeSize = size;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void setShadow(int resId, int edgeFlags) {
        Drawable shadow = getResources().getDrawable(resId);
        // The checks are else-if, so a combined flag such as 11 sets only the left shadow.
        if ((edgeFlags & 1) != 0) {
            leftShadow = shadow;
        } else if ((edgeFlags & 2) != 0) {
            rightShadow = shadow;
        } else if ((edgeFlags & 8) != 0) {
            bottomShadow = shadow;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // drawChild reads the alpha computed here, which reflects the progress at the last
        // computeScroll.
        scrimAlpha = 1 - swipeProgress;
        // 2: settling, move the captured view along the scroller
        if (dragHelper.dragState == 2) {
            boolean keepGoing = dragHelper.scroller.overScroller.computeScrollOffset();
            int x = dragHelper.scroller.overScroller.getCurrX();
            int y = dragHelper.scroller.overScroller.getCurrY();
            // Deltas are taken from the view's current position, and the offset calls move it
            // without a layout pass.
            int dx = x - dragHelper.capturedView.getLeft();
            int dy = y - dragHelper.capturedView.getTop();
            if (dx != 0) {
                dragHelper.capturedView.offsetLeftAndRight(dx);
            }
            if (dy != 0) {
                dragHelper.capturedView.offsetTopAndBottom(dy);
            }
            if (dx != 0 || dy != 0) {
                dragHelper.callback.onViewPositionChanged(dragHelper.capturedView, x, y, dx, dy);
            }
            // Once the scroller reaches its final point, the animation is aborted so settling ends
            // on this frame.
            if (keepGoing && x == dragHelper.scroller.overScroller.getFinalX()
                    && y == dragHelper.scroller.overScroller.getFinalY()) {
                dragHelper.scroller.overScroller.abortAnimation();
                keepGoing = !dragHelper.scroller.overScroller.isFinished();
            }
            if (!keepGoing) {
                // The switch to idle is posted, so it runs after this pass instead of inside it.
                dragHelper.parentView.post(dragHelper.setIdleRunnable);
            }
        }
        // Frames are requested only while settling continues; the posted idle switch stops the
        // loop.
        if (dragHelper.dragState == 2) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Only the content view gets shadows and scrim; other children draw unchanged.
        boolean drawContent = child == contentView;
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // Shadows and scrim appear only when the helper is not idle and the scrim is still
        // visible.
        if (enableShadow && scrimAlpha > 0 && drawContent && dragHelper.dragState != 0) {
            Rect childRect = hitRect;
            child.getHitRect(childRect);

            if ((trackingEdges & 1) != 0) {
                // The shadow sits just outside the content's left edge, as wide as its intrinsic
                // width, and fades with the scrim.
                leftShadow.setBounds(childRect.left - leftShadow.getIntrinsicWidth(), childRect.top, childRect.left, childRect.bottom);
                leftShadow.setAlpha((int) (0xff * scrimAlpha));
                leftShadow.draw(canvas);
            }

            if ((trackingEdges & 2) != 0) {
                rightShadow.setBounds(childRect.right, childRect.top, childRect.right + rightShadow.getIntrinsicWidth(), childRect.bottom);
                rightShadow.setAlpha((int) (0xff * scrimAlpha));
                rightShadow.draw(canvas);
            }

            if ((trackingEdges & 8) != 0) {
                bottomShadow.setBounds(childRect.left, childRect.bottom, childRect.right, childRect.bottom + bottomShadow.getIntrinsicHeight());
                bottomShadow.setAlpha((int) (0xff * scrimAlpha));
                bottomShadow.draw(canvas);
            }

            // The scrim colour's alpha is scaled by the progress. For example, 0x99 (153) at
            // scrimAlpha 0.5 gives 76, so the colour becomes 0x4C000000.
            int alpha = (int) (((scrimColor & 0xff000000) >>> 24) * scrimAlpha);
            int color = alpha << 24 | (scrimColor & 0xffffff);
            // The fill is clipped to the area uncovered by the drag. A left drag fills from x 0 to
            // the content's left side.
            if ((edgeFlags & 1) != 0) {
                canvas.clipRect(0, 0, child.getLeft(), getHeight());
            } else if ((edgeFlags & 2) != 0) {
                canvas.clipRect(child.getRight(), 0, getRight(), getHeight());
            } else if ((edgeFlags & 8) != 0) {
                canvas.clipRect(child.getLeft(), child.getBottom(), getRight(), getHeight());
            }
            canvas.drawColor(color);
        }
        return ret;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With gestures disabled, events are neither intercepted nor consumed.
        if (!enableGesture) {
            return false;
        }
        try {
            // Errors from the helper are swallowed and count as no interception.
            final boolean interceptForDrag = dragHelper.shouldInterceptTouchEvent(ev);
            return interceptForDrag;
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return false;
        }
        try {
            // Returning true keeps the rest of the gesture coming here, even if the helper throws.
            dragHelper.processTouchEvent(event);
            return true;
        } catch (Throwable e) {
        }
        return true;
    }

    @Override
    public void requestLayout() {
        // This stops the content layout in onLayout from triggering another layout request.
        if (!inLayout) {
            super.requestLayout();
        }
    }

    /**
     * @deprecated Use {@link #addSwipeListener(SwipeListener)}
     */
    @Deprecated
    public void setSwipeListener(SwipeListener listener) {
        addSwipeListener(listener);
    }

    public void addSwipeListener(SwipeListener listener) {
        if (swipeListeners == null) {
            swipeListeners = new ArrayList<>();
        }
        swipeListeners.add(listener);
    }

    public void setScrimColor(int color) {
        this.scrimColor = color;
        invalidate();
    }

    public void setScrollThresHold(float threshold) {
        // Both bounds are exclusive: 0.3 is accepted, while 0 and 1.0 throw.
        if (threshold >= 1.0f || threshold <= 0) {
            throw new IllegalArgumentException("Threshold value should be between 0 and 1.0");
        }
        scrollThreshold = threshold;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only contentView is positioned, at the dragged offset plus its measured size. For
        // example, left 120 with width 1080 gives 120..1200.
        inLayout = true;
        if (contentView != null) {
            contentView.layout(
                    left,
                    top,
                    left + contentView.getMeasuredWidth(),
                    top + contentView.getMeasuredHeight());
        }
        inLayout = false;
    }

    public interface SwipeListener {
        // state: viewDragState
        // 0: The view is not currently in motion.
        // 1: The user is currently dragging the view around. The view may not yet be settling into its final location.
        // 2: The view is currently animating to its final position.
        void onSwipeStateChanged(int state);

        // 0 ~ 1
        void onSwipeProgress(int state, float progress);

        /**
         * Fires during a drag when progress rises to the threshold after having been below it.
         */
        void onSwipeThresholdReached();
    }

    /**
     * The finish callback goes only to listeners of this subtype, once progress reaches 1.
     */
    public interface SwipeFinishListener extends SwipeListener {

        void onSwipeFinished();
    }

    public class DragCallback extends DragHelper.Callback {

        /**
         * Armed when progress is below the threshold and cleared when the threshold event fires,
         * so the event fires once per upward crossing.
         */
        public boolean thresholdCrossed;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // The edge the touch started from decides how progress and the scrim are measured.
            edgeFlags = dragHelper.dragEdge;
            // Only contentView can be dragged; touches on other children start no drag.
            return child == contentView;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Forwards the helper's state changes (0 idle, 1 dragging, 2 settling) to every
            // listener.
            if (swipeListeners != null && !swipeListeners.isEmpty()) {
                for (SwipeListener listener : swipeListeners) {
                    listener.onSwipeStateChanged(state);
                }
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Progress is the distance moved divided by size plus shadow. For example, left 550
            // with width 1080 and shadow 20 gives 0.5.
            if ((edgeFlags & 1) != 0) {
                int width = contentView.getWidth();
                swipeProgress = Math.abs((float) left / (width + leftShadow.getIntrinsicWidth()));
            } else if ((edgeFlags & 2) != 0) {
                int width = contentView.getWidth();
                swipeProgress = Math.abs((float) left / (width + rightShadow.getIntrinsicWidth()));
            } else if ((edgeFlags & 8) != 0) {
                int height = contentView.getHeight();
                swipeProgress = Math.abs((float) top / (height + bottomShadow.getIntrinsicHeight()));
            }

            // Stored so onLayout keeps the content at the dragged position when a layout happens
            // mid-drag.
            DPSwipeBackLayout.this.left = left;
            DPSwipeBackLayout.this.top = top;

            invalidate();

            if (swipeProgress < scrollThreshold && !thresholdCrossed) {
                thresholdCrossed = true;
            }

            if (swipeListeners != null && !swipeListeners.isEmpty()) {
                for (SwipeListener listener : swipeListeners) {
                    listener.onSwipeProgress(dragHelper.dragState, swipeProgress);
                }
            }

            if (swipeListeners != null && !swipeListeners.isEmpty()) {
                // The threshold event fires only while the user is dragging (state 1), not during
                // settling.
                if (dragHelper.dragState == 1 && swipeProgress >= scrollThreshold && thresholdCrossed) {
                    thresholdCrossed = false;
                    for (SwipeListener listener : swipeListeners) {
                        listener.onSwipeThresholdReached();
                    }
                }
            }

            // Progress reaches 1 only after the content has moved its full size plus the shadow,
            // and every further change at or above 1 calls onSwipeFinished again.
            if (swipeProgress >= 1) {
                if (swipeListeners != null && !swipeListeners.isEmpty()) {
                    for (SwipeListener listener : swipeListeners) {
                        if (listener instanceof SwipeFinishListener) {
                            SwipeFinishListener finishListener = (SwipeFinishListener) listener;
                            finishListener.onSwipeFinished();
                        }
                    }
                }
            }
        }
    }
}
