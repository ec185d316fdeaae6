package common.display.text.scale

import app.scale.ScaleFunction
import app.scale.ScaleSettings
import app.startup.storage.KvStore

/**
 * The text-size choice of the text-size dialog: its seek bar's steps 0, 1 and 2 stand for the modes 1, 2 and 3 of
 * [ScaleSettings] (scale 1.0, 1.2 and 1.3), which the text views that scale follow.
 */
class TextScaleSettings private constructor() {

    companion object {
        @JvmStatic
        val instance: TextScaleSettings by lazy { TextScaleSettings() }
    }

    /** Publishes a chosen scale as the mode of [ScaleSettings] and keeps it in the store that mode is read from. */
    class ScaleLiveData {
        fun update(scale: Float) {
            val mode = (1..3).firstOrNull { ScaleFunction().apply(it) == scale } ?: return
            ScaleSettings.instance.modeLiveData.value = mode
            KvStore.instance.mmkv.encode(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 224), mode)
        }
    }

    val scaleLiveData = ScaleLiveData()

    /** The seek bar step of the mode now in force. */
    val scaleIndex: Int
        get() = (ScaleSettings.instance.modeLiveData.value ?: 2) - 1

    fun indexToScale(index: Int): Float = ScaleFunction().apply(index + 1)
}
