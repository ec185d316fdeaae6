package app.storage

import app.logging.LogHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

object LogConfig: LogHelper() {

    @JvmField
    var logTag: String = oOooO00O.o0o00o(byteArrayOf(), 194)

    override fun getTag() = logTag

    /** The config itself, for the callers that name it as `LogConfig.LOG_CONFIG`. */
    val LOG_CONFIG: LogConfig
        get() = this

    /** The config itself, for the callers that name it as `LogConfig.TAG`. */
    val TAG: LogConfig
        get() = this

}
