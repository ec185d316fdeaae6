/*
 * Sets up the close control inside an item view: binding gives it a label and a click handler. A
 * click logs a message and hides the item through its ItemHolder. It then builds and shows a
 * confirmation dialog from the fragment's context, with a CloseClickListener for the same fragment
 * on the positive button and NoOpDialogListener.instance on the negative one.
 */
package app.lock.batterycharge

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.lifecycle3.R
import app.lock.batterycharge.item.ItemHolder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class CloseNewsBinder(val fragment: BatteryChargeScreenFragment) : ItemHolder.Binder {

    override fun bindView(view: View, holder: ItemHolder) {
        val toolbar = view.findViewById<View>(R.id.pw_item_close_news)
        // A view with this id that is not a TextView makes this cast throw ClassCastException.
        val textView = toolbar as TextView
        textView.text = oOooO00O.o0o00o(byteArrayOf(), 179)
        textView.setOnClickListener {
            val logger = ServiceLocator.getLogger()
            // the log message is kept as XOR-chained bytes and decoded in place
            val bytes = byteArrayOf()
            // The loop walks down from the last index, so each byte is combined with its
            // predecessor while that predecessor still holds its stored value; index 0 has no
            // predecessor and gets a fixed key after the loop.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (213 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, o000o0oO.o0O000oo.oOooO00O.oOooO00O))
            // The item is hidden as soon as the control is clicked, before the dialog is even
            // created.
            holder.hide()
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            val context = fragment.requireContext()
            val builder = AlertDialog.Builder(
                context,
                R.style.Theme_AppCompat_Light_Dialog_Alert
            )
                .setTitle(oOooO00O.o0o00o(byteArrayOf(), 4))
            builder.setMessage(StringDecoder.decryptString(byteArrayOf(), 155))
                .setPositiveButton(
                    StringDecoder.decryptString(byteArrayOf(), 70),
                    CloseClickListener(fragment)
                )
                .setNegativeButton(
                    StringDecoder.decryptString(byteArrayOf(), 163),
                    NoOpDialogListener.instance
                )
            val dialog = builder.create()
            // AlertDialog creates its buttons when it is shown, so getButton is called only after
            // show(); before that it would return null.
            dialog.show()
            dialog.getButton(
                AlertDialog.BUTTON_POSITIVE
            ).setTextColor(Color.BLACK)
            dialog.getButton(
                AlertDialog.BUTTON_NEGATIVE
            ).setTextColor(Color.BLACK)
        }
    }
}
