// Stand-in for the ad SDK's manager: it loads no ads (no fill), so it never asks the param callback.
package app.ad.manager.param

/** Gives the ad SDK the app's ad request parameters. */
interface ADParamCallback

/** The ad SDK's manager; keeps the app's param callback. */
class AdManager private constructor() {
    @Volatile
    var paramCallback: ADParamCallback? = null
        private set

    fun setADParamCallback(callback: ADParamCallback) {
        paramCallback = callback
    }

    companion object {
        private val shared by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = shared
    }
}
