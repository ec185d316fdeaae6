package ads.loader

import app.logging.LogHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object AdSdkName : LogHelper(){

    override fun getTag(): String = StringDecoder.decode(byteArrayOf(), 205)

    /** The logger of the tunnel sessions: the ad SDK's own. */
    val TUNNEL: LogHelper
        get() = this

    /** The same logger under the name that the slot queue logs through. */
    val GENERAL: LogHelper
        get() = this

    /** The same logger under the name that the ad provider logs through. */
    val INSTANCE: LogHelper
        get() = this
}
