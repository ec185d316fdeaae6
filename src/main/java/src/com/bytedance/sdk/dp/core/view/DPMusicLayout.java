/*
 * Shows a box that spins continuously together with a DPPeriscopeLayout that emits floating note
 * icons, both inflated from one layout resource. startAnimation starts or resumes the spin and
 * restarts the note emitter; release stops both, hands every note view back to the emitter's reuse
 * queue and blanks the icon. initViews runs from each constructor, so the three child fields are
 * set before any other method is used.
 */
package com.bytedance.sdk.dp.core.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;

public class DPMusicLayout extends FrameLayout {

    /**
     * Kept so startAnimation can resume the same animation instead of building another; release
     * sets it to null.
     */
    public ObjectAnimator rotateAnimator;
    /**
     * Start angle of the next animator that createRotateAnimator builds.
     */
    public float rotation = 0;

    public FrameLayout boxLayout;
    public ImageView iconView;
    public DPPeriscopeLayout noteLayout;

    public DPMusicLayout(Context context) {
        super(context);
        initViews(context);
    }

    public DPMusicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DPMusicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void release() {
        // Listeners are removed before cancel so no callback of this layout runs during
        // cancellation; the box is then put back at 0 degrees.
        if (rotateAnimator != null) {
            rotateAnimator.setTarget(null);
            rotateAnimator.removeAllListeners();
            rotateAnimator.removeAllUpdateListeners();
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (boxLayout != null) {
            boxLayout.clearAnimation();
            boxLayout.setRotation(0f);
        }
        if (noteLayout != null) {
            int childCount = noteLayout.getChildCount();
            // Each child goes through recycleView, which stops its animation, hides it and queues
            // it for reuse; the children stay attached.
            for (int i = 0; i < childCount; i++) {
                View child = noteLayout.getChildAt(i);
                noteLayout.recycleView(child);
            }
            // Clearing the handler ends the self-reposting note loop.
            noteLayout.handler.removeCallbacksAndMessages(null);
            noteLayout.handler.removeCallbacks(noteLayout.addNoteRunnable);
        }
        if (iconView != null) {
            iconView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        rotation = 0f;
    }

    public final ObjectAnimator createRotateAnimator() {
        // "Rotation" resolves to the box's setRotation, turning it from rotation to rotation + 360
        // degrees every 8 seconds at constant speed, without end.
        ObjectAnimator rotateAnimator = ObjectAnimator
                .ofFloat(boxLayout, "Rotation", rotation, rotation + 360f);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(8000L);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // rotation receives the animated fraction, a value between 0 and 1.
                rotation = valueAnimator.getAnimatedFraction();
            }
        });
        rotateAnimator.start();
        return rotateAnimator;
    }

    public final void initViews(Context context) {
        // inflate attaches the layout to this view and returns this, so the lookups search the
        // inflated children.
        View view = inflate(context, R.layout.ttdp_view_music_layout, this);
        boxLayout = view.findViewById(R.id.ttdp_view_music_layout_box);
        iconView = view.findViewById(R.id.ttdp_view_music_layout_icon);
        noteLayout = view.findViewById(R.id.ttdp_view_music_layout_note);
    }

    public void startAnimation() {
        if (rotateAnimator != null) {
            rotateAnimator.resume();
        } else {
            rotateAnimator = createRotateAnimator();
        }
        // With these values each note lives 3 s and a new one appears every 800 ms.
        noteLayout.noteDuration = 3000;
        noteLayout.noteInterval = 800;
        // Pending posts are cleared first so repeated calls keep a single note loop; the first
        // note then comes after 0, 100, 200 or 300 ms.
        noteLayout.handler.removeCallbacksAndMessages(null);
        noteLayout.handler.postDelayed(noteLayout.addNoteRunnable, noteLayout.random.nextInt(4) * 100);
    }
}
