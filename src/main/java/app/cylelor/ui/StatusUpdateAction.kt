package app.cylelor.ui

import app.analytics2.EventTracker
import app.common.text.codec.StringDecoder
import strings.runtime.codec.decoder.TextDecoder

class StatusUpdateAction(private val fragment: PrefStore) : () -> Unit {
    override fun invoke() {
        val nav = PrefStore.getModel(fragment).navigator
        EventTracker.trackShare(
            StringDecoder.decode(byteArrayOf(), 1),
            when (nav) {
                2 -> TextDecoder.decode(byteArrayOf(), 144)
                4 -> TextDecoder.decode(byteArrayOf(), 163)
                else -> StringDecoder.decode(byteArrayOf(), 4)
            }
        )

        PrefStore.getModel(fragment).settingsStore.put(32)
    }
}
