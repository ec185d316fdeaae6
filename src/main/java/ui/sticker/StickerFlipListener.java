/*
 * Abstract touch handler that mirrors the current sticker left to right when the touch is
 * released, ignoring down and move. On release it sends a tracking event, then flips the sticker
 * about its local center and redraws. It declares no abstract methods, so it is used through a
 * subclass such as StickerHandlerBase.
 */
package ui.sticker;

import android.view.MotionEvent;

import java.util.HashMap;

import app.bootstrap.EventDispatcher;
import app.camera.image.DownloadConfig;
import app.photo.editor.common.stats.helper.StatsHelper;
import lqd.bmlcqh.olekod;

public abstract class StickerFlipListener implements StickerTouchListener {

    @Override
    public void onDown(olekod stickerView, MotionEvent event) {

    }

    @Override
    public void onMove(olekod stickerView, MotionEvent event) {

    }

    @Override
    public void onUp(olekod stickerView, MotionEvent event) {
        HashMap<String, String> params = new HashMap<>();
        params.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 254),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 168));
        StatsHelper.prepare();
        EventDispatcher.onEvent(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O(new byte[]{}, 174), params);
        DownloadConfig config = DownloadConfig.INSTANCE;
        DownloadConfig.create().record(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 19));
        AbstractSticker sticker = stickerView.oo0oOo0O;
        if (null != sticker) {
            // Writes the local center into the view's shared point oO0O0OoO, which then serves as
            // the pivot and overwrites whatever that point held.
            sticker.getCenter(stickerView.oO0O0OoO);
            // preScale applies the mirror in local coordinates before the existing transform, so a
            // rotated or scaled sticker still flips about its own vertical axis; on a 100-wide
            // sticker, local x=0 maps to x=100.
            sticker.mMatrix.preScale(-1.0F, 1.0F, stickerView.oO0O0OoO.x, stickerView.oO0O0OoO.y);
            // Keeps the flag in step with the matrix so getCornerPoints reports corners swapped
            // left to right.
            sticker.mFlipHorizontally = !sticker.mFlipHorizontally;
            stickerView.invalidate();
        }
    }
}
