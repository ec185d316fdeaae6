/*
 * Describes one ad slot; nativeAd sits outside the constructor, so data-class equality ignores it.
 */
package app.ads.model

import app.ads.binder.ViewFactory
import app.ui.host.KeyHandler

data class AdKey(
    val placementId: String,
    val extras: ViewFactory? = null
) {
    var nativeAd: KeyHandler? = null
}
