package app.lib.common.changebg

import app.ads.binder.ViewFactory
import app.ads.tip.SimpleNativeAdHolder

/** Settings of the change-background pages. */
object ChangeBgSettings {

    /** The template that the gallery page's ad is laid out in (a new one for each load). */
    val GALLERY_CONFIG: ViewFactory
        get() = SimpleNativeAdHolder()
}
