package app.cylelor.ui

import app.analytics2.EventTracker
import app.util.crypto.StringDecoder
import app.util.text.TextDecoder
import kotlin.jvm.internal.Lambda

class ResetStatusTask(val host: VideoCleanFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val count = host.getViewModel().count
        val msg = StringDecoder.decryptString(byteArrayOf(), 46)
        val positionName = when(count) {
            2 -> StringDecoder.decryptString(byteArrayOf(), 144)
            4 -> StringDecoder.decryptString(byteArrayOf(), 163)
            else -> TextDecoder.decode(byteArrayOf(), 4)
        }
        EventTracker.trackScreen(msg, positionName)
        host.getViewModel().settingsStore.update(2)
    }
}
