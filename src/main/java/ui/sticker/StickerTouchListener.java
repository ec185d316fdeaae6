/*
 * Callbacks for the three phases of a touch on a sticker view, each given the view and the
 * MotionEvent.
 */
package ui.sticker;

import android.view.MotionEvent;

import lqd.bmlcqh.olekod;

public interface StickerTouchListener {

    void onDown(olekod stickerView, MotionEvent event);

    void onMove(olekod stickerView, MotionEvent event);

    void onUp(olekod stickerView, MotionEvent event);
}
