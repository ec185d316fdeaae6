/*
 * Drawable sticker that carries an integer type and an optional touch listener. Each onDown,
 * onMove and onUp is passed straight to mListener and is ignored while mListener is null.
 */
package ui.sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import lqd.bmlcqh.olekod;

public class ListenableSticker extends DrawableSticker implements StickerTouchListener {
    public int mType;
    public float mDefaultSize = 30.0F;

    /**
     * Assigned by callers after construction; any StickerTouchListener, such as the delete, flip
     * or scale-rotate handlers, can be plugged in.
     */
    public StickerTouchListener mListener;

    public float mStartX;
    public float mStartY;

    public ListenableSticker(Drawable drawable, int type) {
        super(drawable);
        mType = type;
    }

    @Override
    public void onDown(olekod stickerView, MotionEvent event) {
        if (mListener != null) {
            mListener.onDown(stickerView, event);
        }
    }

    @Override
    public void onMove(olekod stickerView, MotionEvent event) {
        if (mListener != null) {
            mListener.onMove(stickerView, event);
        }
    }

    @Override
    public void onUp(olekod stickerView, MotionEvent event) {
        if (mListener != null) {
            mListener.onUp(stickerView, event);
        }
    }
}
