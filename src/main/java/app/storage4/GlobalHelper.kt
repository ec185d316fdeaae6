package app.storage4

import android.content.Context
import app.bootstrap.AppComponentHolder
import app.bootstrap.Toaster
import app.util.StringDecoder

object GlobalHelper {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun logDebug() {
        Toaster.logger.log(StringDecoder.decryptString(byteArrayOf(), 246))
    }

    fun logWarning() {
        Toaster.logger.log(StringDecoder.decryptString(byteArrayOf(), 229))
    }
}
