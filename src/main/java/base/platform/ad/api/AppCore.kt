package base.platform.ad.api

import app.ad.manager.AdError
import app.ad.manager.AdListener
import app.ad.manager.OverlayHost

/** One ad request of the mediation layer: its type, whether it ended, and what failed. */
open class AppCore(open val type: String) : OverlayHost {

    @JvmField
    var isFinished: Boolean = false

    @JvmField
    var isCanceled: Boolean = false

    /** Told when an open of this ad fails. */
    var listener: AdListener? = null

    /** Why the last load failed, or null. */
    var loadError: AdError? = null
        private set

    fun reportLoadError(code: String, message: String, sdkCode: String, sdkMessage: String) {
        loadError = AdError(code, message, sdkCode, sdkMessage)
    }

    fun reportOpenError(code: String, message: String, sdkCode: String, sdkMessage: String) {
        listener?.onFailed(this, AdError(code, message, sdkCode, sdkMessage))
    }
}
