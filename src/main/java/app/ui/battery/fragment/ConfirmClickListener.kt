package app.ui.battery.fragment

import android.view.View
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ConfirmClickListener(@JvmField val fragment: BatteryFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.callback?.invoke(fragment, true, 1)
        fragment.callback = null
        fragment.viewModel.store().clear()
        val bundle = fragment.viewModel.params().toMutableMap()
        bundle.put(StringDecoder.decryptString(byteArrayOf(), 228), StringDecoder.decryptString(byteArrayOf(), 105))
        // Undo the XOR chain over the encoded bytes, last byte first
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (134.toByte().toInt() xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), bundle)
    }
}
