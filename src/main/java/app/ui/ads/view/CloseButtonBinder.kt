/*
 * Wires the close control inside a card so that a tap logs a message, calls the helper's
 * openDetails, and then shows a confirmation AlertDialog. The positive button hands off to
 * ExitDialogListener for the host fragment, and the negative button uses NoOpClickListener.
 */
package app.ui.ads.view

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.lifecycle3.R
import app.lock.batterycharge.ChargeDialogHelper

class CloseButtonBinder(@JvmField val host: EmptyScreenFragment) : ChargeDialogHelper.CardBinder {

    override fun bindView(itemView: View, binder: ChargeDialogHelper) {
        itemView.findViewById<View>(R.id.pw_item_close_cardscreen).setOnClickListener {
            val tag = StringDecoder.decode(byteArrayOf(), 224)
            // Undo the chained XOR encoding of the message bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 16).toByte()
            LogManager.Logger(tag, String(bytes, Charsets.UTF_8))
            // openDetails runs before the dialog appears, so it happens whichever dialog button is
            // chosen later, or if the dialog is cancelled.
            binder.openDetails()
            // requireContext throws IllegalStateException if the fragment is not attached when
            // tapped. Each tap builds and shows a new dialog.
            AlertDialog.Builder(host.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 198))
                .setMessage(StringDecoder.decode(byteArrayOf(), 52))
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), 48), ExitDialogListener(host))
                .setNegativeButton(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 179), NoOpClickListener.instance)
                .create()
                .show()
        }
    }
}
