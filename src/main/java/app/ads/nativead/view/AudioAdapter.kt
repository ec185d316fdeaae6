package app.ads.nativead.view

import android.view.View
import android.view.ViewGroup
import plugin.data.NativeAdData

/** Registers a shown ad's views with its native data, so that the SDK counts the show and takes their clicks. */
class AudioAdapter(private val nativeData: NativeAdData) : (ViewGroup, List<View>) -> Unit {

    override fun invoke(container: ViewGroup, views: List<View>) {
        nativeData.registerViews(container, views)
    }
}
