package app.mediation.core.manager

import app.ad.manager.AdManager

/** The native ad data of the mediation layer, which its manager keeps by ad. */
object NativeAdStore {
    @JvmStatic
    fun getInstance(): AdManager = AdManager.getManager()
}
