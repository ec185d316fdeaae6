/*
 * Touch handler that deletes the view's current sticker when the touch is released, ignoring down
 * and move. On release it first sends a tracking event with one parameter through EventDispatcher
 * and DownloadConfig. It then removes oo0oOo0O from the view's o0OoO00O collection, clears that
 * selection and redraws.
 */
package ui.sticker;

import android.util.Log;
import android.view.MotionEvent;

import java.util.HashMap;

import app.bootstrap.EventDispatcher;
import app.camera.image.DownloadConfig;
import app.photo.editor.common.stats.helper.StatsHelper;
import lqd.bmlcqh.olekod;

public class StickerDeleteListener implements StickerTouchListener {

    @Override
    public void onDown(olekod stickerView, MotionEvent event) {

    }

    @Override
    public void onMove(olekod stickerView, MotionEvent event) {

    }

    @Override
    public void onUp(olekod stickerView, MotionEvent event) {
        HashMap<String, String> params = new HashMap<>();
        params.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 174),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O(new byte[]{}, 193));
        StatsHelper.prepare();
        EventDispatcher.onEvent(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O(new byte[]{}, 73), params);
        DownloadConfig config = DownloadConfig.INSTANCE;
        DownloadConfig.create().record(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O(new byte[]{}, 231));

        // Read once so the same reference is checked, removed and compared below.
        AbstractSticker sticker = stickerView.oo0oOo0O;
        // When the sticker is null or not in the collection, nothing is removed and only a debug
        // log line is written; the event above is still recorded.
        if (stickerView.o0OoO00O.contains(sticker)) {
            stickerView.o0OoO00O.remove(sticker);
            // Clears the selection so the view no longer points at a sticker it has dropped.
            if (stickerView.oo0oOo0O == sticker) {
                stickerView.oo0oOo0O = null;
            }
            stickerView.invalidate();
        } else {
            Log.d(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O(new byte[]{}, 249),
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O(new byte[]{}, 43));
        }
    }
}
