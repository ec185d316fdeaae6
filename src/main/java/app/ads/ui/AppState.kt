package app.ads.ui

import app.feed.request.CoroutineUtils
import androidx.lifecycle.MutableLiveData as oOOOO00

internal class AppState {

    @JvmField
    val loadingState = oOOOO00(false)
    @JvmField
    var adaptEnabled = true

    /** [adaptEnabled] under the name that the ad start-up reads it by. */
    val isAdaptEnabled: Boolean
        get() = adaptEnabled

    companion object {
        val instance by CoroutineUtils.lazy { AppState() }

        /** [instance] for the callers that name it `AppState.getInstance()`. */
        @JvmName("stateInstance")
        fun getInstance(): AppState = instance

        init {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 50)
        }
    }
}
