package app.ad.manager.core

import app.ad.manager.AdManager
import app.ad.manager.AdParam

/** The ad manager as the ad slot bindings reach it. */
object AdManagerHolder {

    val manager: AdManagerHolder
        get() = this

    /** Closes the ad that a binding let go of. */
    fun closeAd2(ad: AdParam) {
        AdManager.getManager().closeAD(ad)
    }
}
