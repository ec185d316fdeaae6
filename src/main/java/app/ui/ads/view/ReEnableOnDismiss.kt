/*
 * When a popup is dismissed, logs a message and re-enables the target ImageView after a short
 * delay.
 */
package app.ui.ads.view

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import android.widget.ImageView
import android.widget.PopupWindow

class ReEnableOnDismiss(@JvmField val targetView: ImageView) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val tag = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 148)
        // Undo the chained XOR encoding of the message bytes
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 200).toByte()
        LogManager.Logger(tag, String(bytes, Charsets.UTF_8))
        // Enabling is posted to the view's queue 200 ms later rather than done inside onDismiss
        // itself.
        targetView.postDelayed({ targetView.isEnabled = true }, 200L)
    }
}
