/*
 * Handles taps on a card's ImageView by branching on whether the ChargeDialogHelper reports
 * charging. When it does not, the listener logs a message, asks the helper to update the button's
 * state with the arguments 2 and 0, and disables the button. When it does, the listener logs a
 * different message and asks the helper to open details.
 */
package app.ui.ads.view

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import android.view.View
import android.widget.ImageView
import app.lock.batterycharge.ChargeDialogHelper

class CardClickListener(
    @JvmField val reEnableListener: ChargeDialogHelper,
    @JvmField val button: ImageView
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!reEnableListener.isCharging()) {
            val tag = StringDecoder.decode(byteArrayOf(), 254)
            // Undo the chained XOR encoding of the message bytes
            val bytes = byteArrayOf()
            // The loop runs from the last index down so that each byte is combined with a
            // predecessor that has not yet been changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 49).toByte()
            LogManager.Logger(tag, String(bytes, Charsets.UTF_8))
            reEnableListener.updateState(button, 2, 0)
            // The button stays disabled after this; nothing in this listener turns it back on.
            button.isEnabled = false
        } else {
            val tag = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 170)
            // Undo the chained XOR encoding of the message bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 31).toByte()
            LogManager.Logger(tag, String(bytes, Charsets.UTF_8))
            reEnableListener.openDetails()
        }
    }
}
