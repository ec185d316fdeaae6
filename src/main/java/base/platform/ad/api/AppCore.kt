package base.platform.ad.api

import app.ad.manager.AdError
import app.ad.manager.AdListener
import app.ad.manager.OverlayHost
import app.ads.nativead.view.LifecycleState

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

    /** The ordinal of the [LifecycleState] this ad was last moved to. */
    override var currentState: Int = LifecycleState.INITIAL.ordinal

    override fun moveToState(state: Int) {
        currentState = state
    }

    override fun resume() {
        moveToState(LifecycleState.LOADED.ordinal)
    }

    override fun release() {
        isFinished = true
        listener = null
        moveToState(LifecycleState.CLOSE.ordinal)
    }
}
