// Stand-in for the Baidu Mobads SDK's native (msg) ads as the mediation layer drives them: the SDK is
// not served, so a load reports no fill, there is never an ad to open and none to close.
package base.baidu.ad

import base.platform.ad.api.AppCore
import base.platform.ad.api.OpenAdStatus

class AppNotifyAdapter {
    /** The app config that the SDK was started with. */
    var appConfig: String? = null
        private set

    fun init(appConfig: String) {
        this.appConfig = appConfig
    }

    fun loadMsg(iWrapAd: AppCore) {
        iWrapAd.reportLoadError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL)
    }

    fun openMsg(iWrapAd: AppCore, iOpenAdStatus: OpenAdStatus) {
        iWrapAd.reportOpenError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL)
    }

    fun closeMsg(iWrapAd: AppCore) {}
}
