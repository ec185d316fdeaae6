package app.logging

import com.app.api.core.SingletonBase
import app.feed.request.CoroutineUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class AppLogger : SingletonBase<LogSink>(), LogSink {

    // Log is enabled by default
    var enabled: Boolean = true

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        sink?.log(level, tag, message, throwable)
    }

    companion object {
        private val instanceHolder = CoroutineUtils.lazy {
            AppLogger()
        }

        init {
            // Runs once at class load; the decoded value is discarded
            StringDecoder.decryptString(byteArrayOf(), 154)
        }

        /** Get the singleton instance of AppLogger */
        fun getInstance(): AppLogger = instanceHolder.value
    }
}
