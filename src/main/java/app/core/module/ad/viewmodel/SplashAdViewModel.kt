package app.core.module.ad.viewmodel

import androidx.lifecycle.MutableLiveData
import app.splash.ad.SplashAdFragment

/**
 * The splash ad's outcome for the splash page (-1 clicked, -2 failed, -3 over or timed out);
 * once the ad is over its fragment takes itself away.
 */
class SplashAdViewModel(private val fragment: SplashAdFragment) {
    val result: MutableLiveData<Int> = MutableLiveData()

    fun setResult(code: Int) {
        result.value = code
        if (code == -3 && fragment.isAdded && !fragment.isRemoving) {
            SplashAdFragment.showAdFragment(fragment)
        }
    }
}
