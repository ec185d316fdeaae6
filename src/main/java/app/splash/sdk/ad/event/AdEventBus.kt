package app.splash.sdk.ad.event

import androidx.lifecycle.MutableLiveData
import app.splash.sdk.ad.event.model.AdEvent

/** Carries the splash ad's state reports from its loader to the splash page. */
class AdEventBus private constructor() {
    val splashState: MutableLiveData<AdEvent> = MutableLiveData()

    companion object {
        private val shared by lazy { AdEventBus() }

        @JvmStatic
        fun getInstance(): AdEventBus = shared
    }
}
