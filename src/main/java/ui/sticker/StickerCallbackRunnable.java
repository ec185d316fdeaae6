/*
 * Captures a sticker view, a sticker and a position so that the call oOooO00O(sticker, position)
 * on that view can be deferred and run later as a Runnable.
 */
package ui.sticker;

import lqd.bmlcqh.olekod;

public class StickerCallbackRunnable implements Runnable {
    public final olekod mStickerView;
    public final AbstractSticker mSticker;
    public final int mPosition;

    public StickerCallbackRunnable(final olekod stickerView, final AbstractSticker sticker, final int position) {
        this.mStickerView = stickerView;
        this.mSticker = sticker;
        this.mPosition = position;
    }

    @Override
    public void run() {
        mStickerView.oOooO00O(mSticker, mPosition);
    }
}
