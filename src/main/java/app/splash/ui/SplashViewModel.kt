package app.splash.ui

import app.state.registry.TypeRegistry
import app.util.decode.StringDecoder
import ui.binding.BaseViewModel

class SplashViewModel : BaseViewModel() {
    companion object {
        init {
            // Decoded once at class load; the result is discarded.
            StringDecoder.decryptString(byteArrayOf(), 0xFC.toInt())
        }
    }

    override fun onCleared() {
        TypeRegistry.getInstance().map.clear()
    }
}
