package lib.ui.text.font

import app.scale.ScaleSettings

/** The app's text size setting ([ScaleSettings] mode 1 to 3) as a level from 0. */
class FontSizeStore(val level: Int) {

    fun fontSize(): Int = level

    companion object {
        fun current(): FontSizeStore = FontSizeStore((ScaleSettings.instance.modeLiveData.value ?: 2) - 1)

        fun instance(): FontSizeStore = current()
    }
}
