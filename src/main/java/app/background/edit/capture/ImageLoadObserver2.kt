/*
 * Takes a Base64 string from an androidx Observer and always dismisses the host's image dialog
 * first. A non-empty string is decoded into a bitmap-backed sticker and added to the host's canvas
 * view, and a null or empty string is only logged.
 */
package app.background.edit.capture

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import app.background.edit.BackgroundEditActivity
import app.camera.image.DownloadConfig
import ui.sticker.DrawableSticker
import ui.sticker.StickerCallbackRunnable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.Observer as oo00oo00

/**
 * 观察图片解码结果（Base64 字符串）：先关闭加载对话框，
 * 结果非空时把图片解码为贴纸并添加到贴纸视图中，否则只记录日志。
 */
class ImageLoadObserver2<T> constructor(val host: BackgroundEditActivity) : oo00oo00<Any?> {

    override fun onChanged(result: Any?) {
        // The nullable cast lets a null value reach the empty branch, while a non-null value that
        // is not a String throws ClassCastException here.
        val resultS = result as String?

        host.imageDialog.value.dismiss()

        // 获取解码后的结果
        if (!resultS.isNullOrEmpty()) {
            DownloadConfig.create().log(StringDecoder.decode(byteArrayOf(), 150))
            val bytes = Base64.decode(resultS, Base64.DEFAULT)
            // Passing the host's resources makes the BitmapDrawable take the screen density when
            // sizing the decoded bitmap.
            val drawable = BitmapDrawable(host.resources, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            val stickerView = host.canvasView
            val sticker = DrawableSticker(drawable)
            // 视图尚未完成布局时，延迟到布局之后再添加贴纸
            if (stickerView.isLaidOut) {
                stickerView.addSticker(sticker, 1)
            } else {
                stickerView.post(StickerCallbackRunnable(stickerView, sticker, 1))
            }
        } else {
            DownloadConfig.create().log(oOooO00O.o0o00o(byteArrayOf(), 229))
        }
    }
}
