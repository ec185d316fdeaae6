package app.ui

import android.net.wifi.WifiManager
import app.common.crypto.strings.core.StringCipher
import app.context.getAppContext
import support.strings.crypt.runtime.StringDecoder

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
