package base.platform.ad.api

import android.app.Activity

/** An ad platform of the mediation layer: loads, opens and closes the ads of the types it knows. */
abstract class AdProvider {

    /** The activity that the platform was started with. */
    var activity: Activity? = null
        private set

    /** The platform's name, as the ad params name it. */
    abstract fun getName(): String

    /** Starts the platform. */
    open fun init(activity: Activity): Boolean {
        this.activity = activity
        return true
    }

    abstract fun checkAD(iWrapAd: AppCore)

    /** Drops an ad of [iWrapAd] that was loaded too long ago to show. */
    abstract fun clearTimeOutAd(iWrapAd: AppCore)

    abstract fun closeAD(iWrapAd: AppCore)

    abstract fun loadAD(iWrapAd: AppCore)

    /** Hands the platform its config. */
    abstract fun loadAdSource(guideView: GuideView)

    abstract fun openAD(iWrapAd: AppCore, iOpenAdStatus: OpenAdStatus)

    /** True when the platform took the back press. */
    abstract fun onBackPressed(): Boolean
}
