package app.scale

import app.store2.SettingsStore
import oOooOoO.oo0ooOoo.oO0O0O
import androidx.lifecycle.MutableLiveData as oOOOO00
import oOooOoO.oo0ooOoo.oOOoOO0o
import oOooOoO.oo0ooOoo.ooOOO0Oo

class ScaleSettings {
    val modeLiveData = oOOOO00<Int>()
    val scaleLazy = lazy {
        ScaleFunction().let {
            oO0O0O<Float>().apply {
                oOO0oo00(modeLiveData, oOOoOO0o(this, it))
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
            modeLiveData.o0o0000o(
                when (val mode = decodeInt(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 224), 0)) {
                    1, 2, 3 -> mode
                    else -> 2
                }
            )
        }
    }
}
