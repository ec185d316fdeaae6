/*
 * A Serializable popup message whose properties are bound to JSON keys through SerializedName,
 * imported as o0OoooOo. Only msgType can be read from outside the class. The companion's init
 * block runs a decode once, when the companion is first initialized.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName as o0OoooOo
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.io.Serializable

class PopupMessage : Serializable {
    /**
     * Because the class has a no-arg constructor, Gson runs these initializers, so keys absent
     * from the JSON keep these defaults.
     */
    @o0OoooOo("msgType") var msgType: String = ""
        private set
    @o0OoooOo("msgId") private var msgId: String = ""
    @o0OoooOo("loadingMsg") private var loadingMessage: String? = null
    @o0OoooOo("finshMsg") private var finishMessage: String? = null
    @o0OoooOo("icon1") private var icon1: String = ""
    @o0OoooOo("text1") private var text1: String = ""
    @o0OoooOo("icon2") private var icon2: String = ""
    @o0OoooOo("text2") private var text2: String = ""
    @o0OoooOo("btnText") private var buttonText: String = ""
    /**
     * Unlike the other strings, percent starts from a decoded constant rather than being empty.
     */
    @o0OoooOo("per") private var percent: String = StringDecoder.decryptString(byteArrayOf(84), 100)

    companion object {
        init {
            // Decoded values are discarded.
            val bytes = byteArrayOf()
            // This is the same backward XOR walk as decodeXorChain, with key 47 applied to the
            // first byte afterwards.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 47).toByte()
            String(bytes, Charsets.UTF_8)
            StringDecoder2.decryptString(byteArrayOf(), 149)
        }
    }
}
