/*
 * When a popup window is dismissed, logs a decoded message and then re-enables the given ImageView
 * after a short delay.
 */
package app.lock.batterycharge

import android.widget.ImageView
import android.widget.PopupWindow
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator

internal class PhotoIds(private val view: ImageView) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // Undo the chained XOR of the encoded message before logging it
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 0xF4).toByte()
        ServiceLocator.service.log(String(bytes, Charsets.UTF_8))
        // The re-enable is posted through the view and runs 200 ms later, so the view stays
        // disabled for that span after the popup closes.
        view.postDelayed({ view.isEnabled = true }, 200)
    }
}
