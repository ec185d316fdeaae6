/*
 * Keeps one shared instance that reads a saved mode, clamps it to 1..3 and exposes matching scale
 * factors as LiveData through ScaleFunction.
 */
package app.scale

import app.startup.storage.KvStore as SettingsStore
import androidx.lifecycle.MediatorLiveData as oO0O0O
import androidx.lifecycle.MutableLiveData as oOOOO00
import androidx.lifecycle.LiveData as ooOOO0Oo

class ScaleSettings {
    val modeLiveData = oOOOO00<Int>()
    /**
     * Built on the first read of scale, after which each new mode value is converted, so for
     * example 3 becomes 1.3.
     */
    val scaleLazy = lazy {
        ScaleFunction().let {
            oO0O0O<Float>().apply {
                addSource(modeLiveData) { mode -> value = it.apply(mode) }
            }
        }
    }

    companion object Accessor {
        val settingsLazy = lazy { ScaleSettings() }
        val instance: ScaleSettings get() = settingsLazy.value

        init {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 25)
        }
    }

    private constructor()

    val scale: ooOOO0Oo<Float> get() = scaleLazy.value

    init {
        SettingsStore.instance.mmkv.apply {
            // setValue needs the main thread, so the first read of instance must happen there, and
            // a missing or out-of-range mode becomes 2.
            modeLiveData.setValue(
                when (val mode = decodeInt(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 224), 0)) {
                    1, 2, 3 -> mode
                    else -> 2
                }
            )
        }
    }
}
