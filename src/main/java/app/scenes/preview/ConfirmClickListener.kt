/*
 * Handles a tap on the confirm button. It copies the view model's report parameters, adds one
 * extra entry and sends the map to EventDispatcher under a name built from bytes. It then invokes
 * the fragment's result callback with true and clears it, so this listener cannot invoke it a
 * second time.
 */
package app.scenes.preview

import android.view.View
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class ConfirmClickListener(val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // toMutableMap gives a separate map, so adding the extra entry leaves the view model's own
        // map unchanged.
        val params = fragment.viewModel.reportParams().toMutableMap()
        params.put(
            StringDecoder.decode(byteArrayOf(), 154),
            oOooO00O.o0o00o(byteArrayOf(), 213)
        )
        // Event name is stored XOR-chained and decoded in place
        val bytes = byteArrayOf()
        var i = 16
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 0x86).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), params)
        fragment.resultCallback?.invoke(fragment, true)
        // Clearing the callback right after invoking it stops a second tap from reporting the
        // result again.
        fragment.resultCallback = null
    }
}
