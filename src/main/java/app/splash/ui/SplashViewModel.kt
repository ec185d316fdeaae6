package app.splash.ui

import app.state.registry.TypeRegistry
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import ui.binding.BaseViewModel

class SplashViewModel : BaseViewModel() {
    companion object {
        init {
            // Decoded once at class load; the result is discarded.
            StringDecoder.decryptString(byteArrayOf(), 0xFC.toInt())
        }
    }

    override fun onCleared() {
        TypeRegistry.instance.map.clear()
    }
}
