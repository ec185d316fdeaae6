package app.logging

import ads.loader.AdSdkName
import app.storage.LogConfig
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

open class LogHelper {
    @JvmField
    var tag: String = StringDecoder.decryptString(byteArrayOf(), 83)

    open fun getTag(): String = tag

    fun warn(tag: String, message: String, tr: Throwable? = null) {
        AppLogger.getInstance().log(5, AdSdkName.getTag(), "$tag,$message", null)
    }

    fun info(tag: String, message: String, tr: Throwable? = null) {
        AppLogger.getInstance().log(4, getTag(), "$tag,$message", null)
    }

    fun error(tag: String, message: String, tr: Throwable? = null) {
        AppLogger.getInstance().log(6, getTag(), "$tag,$message", null)
    }

    fun debug(tag: String, message: String, tr: Throwable? = null) {
        AppLogger.getInstance().log(3, LogConfig.logTag, "$tag,$message", null)
    }

    companion object {
        /** Logs [message] at info level through [logger] (the callers' `LogHelper.info(logger, tag, message)`). */
        @JvmStatic
        fun info(logger: LogHelper, tag: String, message: String) = logger.info(tag, message)

        /** Logs [message] at warning level through [logger]. */
        @JvmStatic
        fun warn(logger: LogHelper, tag: String, message: String) = logger.warn(tag, message)

        /** Logs [message] at error level through [logger]. */
        @JvmStatic
        fun error(logger: LogHelper, tag: String, message: String) = logger.error(tag, message)

        /** Logs [message] at info level through [logger] (the slot queue's `LogHelper.log(logger, tag, message)`). */
        @JvmStatic
        fun log(logger: LogHelper, tag: String, message: String) = logger.info(tag, message)

        /** Logs [message] at info level through [logger], as the Java callers pass it with its defaults ([mask], [marker] unused). */
        @JvmStatic
        fun log(logger: LogHelper, tag: String, message: String, tr: Throwable?, mask: Int, marker: Any?) = logger.info(tag, message, tr)
    }
}
