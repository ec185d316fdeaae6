/*
 * Two methods that each pass a message, decoded by StringDecoder from a byte array and a number,
 * to Toaster.Logger.log.
 */
package app.storage4

import android.content.Context
import app.core.di.AppComponentHolder
import app.crash.Toaster
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object GlobalHelper {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun logDebug() {
        Toaster.Logger.log(StringDecoder.decryptString(byteArrayOf(), 246))
    }

    fun logWarning() {
        Toaster.Logger.log(StringDecoder.decryptString(byteArrayOf(), 229))
    }
}
