/*
 * Touch handler that scales and rotates the current sticker as the finger moves and notifies the
 * view's operation listener on release. On each move it rebuilds the sticker's matrix from a
 * stored base matrix, using the distance and angle from the pivot oO0O0OoO to the touch point.
 * These are compared with the stored values oOOO0000 and oo0oOOoO, which the view must set before
 * moves arrive.
 */
package ui.sticker;

import android.view.MotionEvent;

import java.util.HashMap;

import app.bootstrap.EventDispatcher;
import app.camera.image.DownloadConfig;
import app.photo.editor.common.stats.helper.StatsHelper;
import lqd.bmlcqh.olekod;

public class StickerScaleRotateListener implements StickerTouchListener {

    @Override
    public void onDown(olekod stickerView, MotionEvent event) {

    }

    @Override
    public void onMove(olekod stickerView, MotionEvent event) {
        if (stickerView.oo0oOo0O != null) {
            final float newDistance = stickerView.oOoOO000(stickerView.oO0O0OoO.x, stickerView.oO0O0OoO.y,
                    event.getX(), event.getY());
            final float newAngle = stickerView.oOO0o0OO(stickerView.oO0O0OoO.x, stickerView.oO0O0OoO.y,
                    event.getX(), event.getY());

            // Starts from the saved matrix OooOO0o rather than the sticker's current one, so
            // changes do not compound across move events.
            stickerView.oooO000.set(stickerView.OooOO0o);
            // Applies a uniform scale equal to the ratio of the new distance to the stored one,
            // e.g. 150 / 100 gives 1.5x about the pivot; a stored distance of 0 gives an infinite
            // or NaN factor.
            stickerView.oooO000.postScale(newDistance / stickerView.oOOO0000, newDistance / stickerView.oOOO0000,
                    stickerView.oO0O0OoO.x, stickerView.oO0O0OoO.y);
            // Rotates by the difference between the new angle and the stored one, about the same
            // pivot as the scale.
            stickerView.oooO000.postRotate(newAngle - stickerView.oo0oOOoO,
                    stickerView.oO0O0OoO.x, stickerView.oO0O0OoO.y);
            // Copies the result into the sticker, so the next draw shows the new transform.
            stickerView.oo0oOo0O.mMatrix.set(stickerView.oooO000);
        }
    }

    @Override
    public void onUp(olekod stickerView, MotionEvent event) {
        // Both the tracking event and the callback happen only when an operation listener is set;
        // otherwise release does nothing.
        if (stickerView.getOnStickerOperationListener() != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O(new byte[]{}, 198),
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 7));
            StatsHelper.prepare();
            EventDispatcher.onEvent(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O(new byte[]{}, 189), params);
            DownloadConfig config = DownloadConfig.INSTANCE;
            DownloadConfig.create().record(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O(new byte[]{}, 17));
            stickerView.getOnStickerOperationListener().oOooO00O(stickerView.getCurrentSticker());
        }
    }

}
