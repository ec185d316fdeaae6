package app.landing.fragment

import android.app.Activity
import android.util.Log
import app.core.ad.data.AdItem
import app.core.ad.view.binder.AdViewBinder

/** Ad row callback of the one-key clean landing header: a click on an ad row is logged. */
object OneKeyCleanAdCallback : AdViewBinder.Callback {
    override fun onAdClick(activity: Activity, item: AdItem) {
        Log.d("OneKeyCleanHeader", "ad clicked")
    }
}
