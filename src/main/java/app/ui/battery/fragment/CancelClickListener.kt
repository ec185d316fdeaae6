package app.ui.battery.fragment

import android.view.View
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CancelClickListener(@JvmField val fragment: BatteryFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.callback?.invoke(fragment, true, 2)
        fragment.callback = null
        val bundle = fragment.viewModel.params().toMutableMap()
        bundle.put(StringDecoder.decryptString(byteArrayOf(), 230), StringDecoder.decryptString(byteArrayOf(), 24))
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
