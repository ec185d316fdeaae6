/*
 * Handles a tap on the install popup's button. It copies the view model's params, adds one entry,
 * and broadcasts an event with them through EventDispatcher. It then reports true to the
 * fragment's pending callback and clears it.
 */
package app.scenes.install

import android.view.View
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ButtonClickListener(val fragment: InstallScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val params = fragment.getState().params().toMutableMap().apply {
            put(StringDecoder.decryptString(byteArrayOf(), 29), StringDecoder.decryptString(byteArrayOf(), 80))
        }
        // Decodes the event name in place.
        val bytes = byteArrayOf()
        for (i in 16 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 134).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), params)
        // Clearing right after invoking lets the callback fire at most once for each assignment.
        fragment.pendingCallback?.invoke(fragment, true)
        fragment.pendingCallback = null
    }
}
