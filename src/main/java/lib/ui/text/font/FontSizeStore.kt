package lib.ui.text.font

import android.os.Looper
import app.scale.ScaleSettings
import app.startup.storage.KvStore

/** The app's text size setting ([ScaleSettings] mode 1 to 3) as a level from 0. */
class FontSizeStore(val level: Int) {

    fun fontSize(): Int = level

    companion object {
        fun current(): FontSizeStore = FontSizeStore(mode() - 1)

        fun instance(): FontSizeStore = current()

        /**
         * The mode of [ScaleSettings]; read off the main thread (the news loads) before it exists, the stored mode it
         * starts from, as creating it sets its LiveData, which only the main thread may do.
         */
        private fun mode(): Int =
            if (ScaleSettings.settingsLazy.isInitialized() || Looper.myLooper() == Looper.getMainLooper()) {
                ScaleSettings.instance.modeLiveData.value ?: 2
            } else {
                KvStore.instance.mmkv.decodeInt(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 224), 0)
                    .takeIf { it in 1..3 } ?: 2
            }
    }
}
