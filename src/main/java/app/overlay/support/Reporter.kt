package app.overlay.support

import app.bootstrap.EventDispatcher
import base.core.common.util.log.LogManager
import shared.text.codec.impl.TextDecoder

object Reporter {
    private val reporter = lazy {
        LogManager.getLogger(TextDecoder.decryptString(byteArrayOf(), 157))
    }

    fun report(type: String, data: Map<String, String>) {
        EventDispatcher.broadcast(type, data)
    }

    fun reportName(type: String) {
        EventDispatcher.logError(type)
    }
}
