/*
 * Acts as a repeated task that does nothing for its first seven runs. After that, a boolean kept
 * in the default MMKV store decides whether it opens the console dialog from ConsoleFragment3 or
 * shows a password-style entry dialog. The entry dialog is built once and held in dialog, and
 * later runs show it again only when it is hidden. Its confirm button passes this object and the
 * text field to SubmitClickListener.
 */
package app.props.console

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ItemClickListener(val activity: FragmentActivity) : Runnable {

    var tickCount = 0
    /**
     * Null until the first run that needs the entry dialog; it is kept so that later runs show it
     * again instead of building another.
     */
    var dialog: AlertDialog? = null

    val promptKey = StringDecoder.decode(byteArrayOf(), 126)
    val threshold = 8
    val kvStore: MMKV = MMKV.defaultMMKV()

    fun showPromptDialog() {
        val fragmentManager = activity.supportFragmentManager
        val consoleDialog = ConsoleFragment3().createDialog(
            fragmentManager,
            StringDecoder.decode(byteArrayOf(), 35)
        )
        consoleDialog.subscribeBy { }
    }

    override fun run() {
        // Does nothing until it has run `threshold` times.
        if (++tickCount < threshold) return
        if (activity.isDestroyed) return

        // decodeBool gives false for a missing key, so the entry dialog keeps appearing until the
        // key holds true.
        if (!kvStore.decodeBool(promptKey)) {
            val current = dialog
            if (current == null) {
                val contentView = EditText(activity).apply {
                    hint = StringDecoder.decode(byteArrayOf(), 222)
                    inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }

                val builder = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(oOooO00O.o0o00o(byteArrayOf(), 142))
                    .setView(contentView)
                    .setPositiveButton(
                        oOooO00O.o0o00o(byteArrayOf(), 210),
                        SubmitClickListener(this, contentView)
                    )

                dialog = builder.create()
                dialog?.show()
            } else if (!current.isShowing) {
                dialog?.show()
            }
        } else {
            showPromptDialog()
        }
    }
}
