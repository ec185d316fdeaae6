package app.ui

import android.net.wifi.WifiManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.context.getAppContext
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object WifiUtil {
    // Decodes a string when the object is loaded; the result is not kept.
    init {
        StringCipher.decode(byteArrayOf(), 243)
    }

    val wifiManager get() = getAppContext().getSystemService( StringDecoder.decryptString(
        byteArrayOf(),
        56
    )) as WifiManager

}
