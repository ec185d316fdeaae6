package app.splash.ad

import androidx.lifecycle.Observer
import app.http.request.model.UiState
import app.splash.sdk.ad.event.model.AdEvent

/** Watches the splash ad's states: once the ad shows its time-out stops; each state goes to [AdStateConsumer]. */
class SplashStateObserver(private val fragment: SplashAdFragment) : Observer<AdEvent> {
    private val consumer = AdStateConsumer<AdEvent>(fragment)

    override fun onChanged(value: AdEvent) {
        if (value.status == UiState.SHOWN) {
            fragment.timeoutJob?.cancel()
        }
        consumer.accept(value)
    }
}
