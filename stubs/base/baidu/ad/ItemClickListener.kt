// Stand-in for the Baidu Mobads SDK's interstitial ad as the mediation layer drives it: the SDK is
// not served, so a load reports no fill and there is never an ad to open.
package base.baidu.ad

import base.platform.ad.api.AppCore
import base.platform.ad.api.OpenAdStatus

class ItemClickListener {
    fun clearTimeOutAd(iWrapAd: AppCore) {}

    fun loadIntersitial(iWrapAd: AppCore) {
        iWrapAd.reportLoadError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL)
    }

    fun openIntersitial(iWrapAd: AppCore, iOpenAdStatus: OpenAdStatus) {
        iWrapAd.reportOpenError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL)
    }
}
