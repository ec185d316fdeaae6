package app.props.console

import android.content.DialogInterface
import android.widget.EditText
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dialog button listener: accepts the entered code only if it equals a value
 * built around the current formatted date, then stores a flag under the
 * dialog's key and shows the prompt dialog.
 */
class SubmitClickListener(
    val dialog: PromptDialogTask,
    val input: EditText,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        val entered = input.text.toString()
        di.dismiss()
        input.setText("")
        val ts = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), 194),
            Locale.getDefault(),
        ).format(Date())
        // Inline-encoded literals: each byte is XOR-ed with the byte before it
        val prefix = byteArrayOf()
        var i = 8
        while (i >= 1) {
            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
            i--
        }
        prefix[0] = (prefix[0].toInt() xor 224).toByte()
        val suffix = byteArrayOf(-120)
        suffix[0] = (suffix[0].toInt() xor 190).toByte()
        val expected = StringBuilder()
            .append(String(prefix, Charsets.UTF_8))
            .append(ts)
            .append(String(suffix, Charsets.UTF_8))
            .toString()
        val accepted = entered == expected
        if (accepted) {
            dialog.kvStore.encode(dialog.promptKey, true)
            dialog.showPromptDialog()
        }
    }
}
