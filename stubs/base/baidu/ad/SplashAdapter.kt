// Stand-in for the Baidu Mobads SDK's splash ad as the mediation layer drives it: the SDK is not
// served, so a load reports no fill and there is never an ad to open.
package base.baidu.ad

import base.platform.ad.api.AppCore
import base.platform.ad.api.OpenAdStatus

class SplashAdapter {
    fun clearTimeOutAd(iWrapAd: AppCore) {}

    fun loadSplash(iWrapAd: AppCore) {
        iWrapAd.reportLoadError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL)
    }

    fun openSplash(iWrapAd: AppCore, iOpenAdStatus: OpenAdStatus) {
        iWrapAd.reportOpenError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL)
    }
}
