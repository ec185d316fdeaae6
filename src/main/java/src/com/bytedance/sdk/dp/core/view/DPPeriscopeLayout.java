/*
 * Emits music note icons near the bottom that drift up to the top edge, turning, fading and
 * changing size, then returns each finished icon to a queue for reuse. addNoteRunnable creates or
 * reuses an ImageView, starts a ValueAnimator for it and reposts itself on the main-thread handler
 * every noteInterval ms, so notes keep coming until that handler's callbacks are removed. Each
 * note view carries its animator as its plain tag and its NoteAnimatorListener under a resource id
 * tag; recycleView clears both, and a null plain tag marks a view as recycled. Size and layout
 * direction cached in onMeasure shape the path.
 */
package com.bytedance.sdk.dp.core.view;

import internal.core.base.common.utils.ui.MessageHandler;
import internal.core.base.common.utils.ui.DensityUtils;
import internal.core.base.common.widget.anim.PointEvaluator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;

public class DPPeriscopeLayout extends FrameLayout
        implements MessageHandler.MessageCallback {
    /**
     * Shared by the path choice and by each listener's direction signs.
     */
    public Random random = new Random();
    /**
     * Idle note views that are still children of this layout; they are reused before any new view
     * is created.
     */
    public Queue<ImageView> recycledViews;

    public Drawable[] noteDrawables;
    public int noteInterval;
    public int noteDuration;
    /**
     * Taken from the first note drawable only.
     */
    public int noteHeight;
    public int noteWidth;
    /**
     * Cached in onMeasure; both are zero before the first measure pass.
     */
    public int width, height;

    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public Runnable addNoteRunnable = new Runnable() {
        @Override
        public void run() {
            ImageView view;
            // A new view is added only when no recycled one is waiting, so the child count tracks
            // how many notes are alive at once; a 3000 ms life with an 800 ms interval keeps at
            // most four.
            if (recycledViews.isEmpty()) {
                view = new ImageView(getContext());
                view.setLayoutParams(noteLayoutParams);
                addView(view);
            } else {
                view = recycledViews.poll();
            }
            // Cycles through the three note drawables in turn.
            view.setImageDrawable(noteDrawables[(drawableIndex++) % 3]);

            // The two points below are handed to PointEvaluator with the start and end values; for
            // RTL both x values are mirrored across the width, less the margin.
            float startX = DensityUtils.dp2px(48.f);
            float startY = height - noteHeight - DensityUtils.dp2px(8.f);
            float endX = DensityUtils.dp2px(20.f);
            float endY = DensityUtils.dp2px(51.f);
            float margin = DensityUtils.dp2px(20.f);
            if (isRtl) {
                startX = width - startX - margin;
                endX = width - endX - margin;
            }
            // The path starts at the right edge just above the bottom (x = width - noteWidth, y =
            // height - noteHeight - 2 dp) and ends at the top (y = 0) at a random x of 12 to 41
            // dp; RTL starts near the left edge and ends 12 to 41 dp in from the right, less the
            // margin.
            ValueAnimator valueAnimator = ValueAnimator.ofObject(
                    new PointEvaluator(new PointF(startX, startY), new PointF(endX, endY)),
                    new PointF(isRtl ? noteWidth - margin : width - noteWidth,
                            height - noteHeight - DensityUtils.dp2px(2.f)),
                    new PointF(isRtl ? width - margin - DensityUtils.dp2px(random.nextInt(30) + 12)
                            : DensityUtils.dp2px(random.nextInt(30) + 12), 0));
            NoteAnimatorListener animatorListener = new NoteAnimatorListener(view);
            valueAnimator.addUpdateListener(animatorListener);
            valueAnimator.setTarget(view);
            // recycleView reads both tags back; a note whose plain tag is null counts as recycled.
            view.setTag(R.id.ttdp_id_draw_video_music, animatorListener);
            valueAnimator.setDuration(noteDuration);
            view.setTag(valueAnimator);
            valueAnimator.start();
            if (handler != null) {
                // Reposting keeps notes coming every noteInterval ms; removing this handler's
                // callbacks ends the loop.
                handler.postDelayed(this, noteInterval);
            }
        }
    };
    public FrameLayout.LayoutParams noteLayoutParams;
    public static final int initialIndex = 0;
    public int drawableIndex = initialIndex;
    public boolean isRtl;

    public DPPeriscopeLayout(Context context) {
        super(context);
        init();
    }

    public DPPeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DPPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        recycledViews = new LinkedList<>();
        noteDrawables = new Drawable[3];

        Drawable noteDrawable1 = getResources().getDrawable(R.drawable.ttdp_music_note1);
        Drawable noteDrawable2 = getResources().getDrawable(R.drawable.ttdp_music_note2);
        Drawable noteDrawable3 = getResources().getDrawable(R.drawable.ttdp_music_note3);
        noteDrawables[0] = noteDrawable1;
        noteDrawables[1] = noteDrawable2;
        noteDrawables[2] = noteDrawable3;
        noteHeight = noteDrawable1.getIntrinsicHeight();
        noteWidth = noteDrawable1.getIntrinsicWidth();
        // Note views are laid out at twice the first drawable's intrinsic size, and every note
        // shares this one params object.
        noteLayoutParams = new FrameLayout.LayoutParams(noteWidth * 2, noteHeight * 2);
    }

    // Stops the note's animation and puts the view back into the reuse queue.
    public final void recycleView(View viewWithInfo) {
        // Views without a plain tag are skipped, so a view already recycled is not queued a second
        // time.
        if (viewWithInfo == null || viewWithInfo.getTag() == null) {
            return;
        }
        recycledViews.add((ImageView) viewWithInfo);
        ValueAnimator animator = (ValueAnimator) viewWithInfo.getTag();
        if (animator != null) {
            // The animator is detached, cancelled and stripped of its listeners, so it no longer
            // moves this view.
            animator.setTarget(null);
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
        }
        if (viewWithInfo.getTag(R.id.ttdp_id_draw_video_music) instanceof NoteAnimatorListener) {
            NoteAnimatorListener noteAnimatorListener =
                    (NoteAnimatorListener) viewWithInfo.getTag(R.id.ttdp_id_draw_video_music);
            if (noteAnimatorListener != null) {
                // The listener also loses its view, so any update still delivered returns early.
                noteAnimatorListener.view = null;
            }
        }
        // These match the look a note has at fraction 0 (alpha 0, scale 0.3, no rotation), so a
        // reused view does not show its old state before its new animation starts.
        viewWithInfo.setAlpha(0.0f);
        viewWithInfo.setScaleX(0.3f);
        viewWithInfo.setScaleY(0.3f);
        viewWithInfo.setRotation(0.0f);
        viewWithInfo.setTag(null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the note loop when the layout leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        // No messages to handle; the handler only runs posted callbacks.
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Read by addNoteRunnable to mirror the path.
        isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Drives one note's position, opacity, scale and rotation from its animator; the two random
     * signs give each note its own swing.
     */
    public class NoteAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

        public View view;
        public int xDirection;
        public int rotationDirection;

        public NoteAnimatorListener(View view) {
            this.view = view;
            xDirection = random.nextBoolean() ? 1 : -1;
            rotationDirection =  random.nextBoolean() ? 1 : -1;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            try {
                // A null view or plain tag means the note has been recycled.
                if (view == null || view.getTag() == null) {
                    return;
                }
                PointF point = (PointF) animation.getAnimatedValue();
                view.setX(point.x);
                view.setY(point.y);
                float fraction = animation.getAnimatedFraction();
                // Up to 0.7 the note fades in to alpha 0.9 while scaling from 0.3 to 0.6; it holds
                // until 0.8, then fades to 0 while scaling to 0.7. Example: fraction 0.35 gives
                // alpha 0.45 and scale 0.45, and 0.9 gives alpha 0.45 and scale 0.65.
                if (fraction <= 0.7f) {
                    view.setAlpha(fraction / 0.7f * 0.9f);
                    float scale = 0.3f + 0.3f * (fraction / 0.7f);
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (fraction <= 0.8) {
                    view.setAlpha(0.9f);
                    view.setScaleX(0.6f);
                    view.setScaleY(0.6f);
                } else if (fraction <= 1.f) {
                    view.setAlpha(0.9f * (1.f - (fraction - 0.8f) / 0.2f));
                    float scale = 0.6f + 0.1f * ((fraction - 0.8f) / 0.2f);
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    // On the final frame the view is recycled, which ends its updates.
                    if (1.f - fraction < 1e-10) {
                        recycleView(view);
                        return;
                    }
                }
                // Rotation swings to 20 degrees in xDirection by halfway, then turns 20 more in
                // rotationDirection, ending at 0 or at plus or minus 40. Example: xDirection 1 and
                // rotationDirection -1 give 10 degrees at 0.25 and 0 at the end.
                if (fraction <= 0.5f) {
                    view.setRotation(fraction / 0.5f * 20f * xDirection);
                } else {
                    view.setRotation(20 * xDirection + (fraction - 0.5f) / 0.5f * 20f * rotationDirection);
                }
            } catch (Throwable e) {

            }
        }
    }
}
