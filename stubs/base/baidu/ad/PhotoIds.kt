// Stand-in for the Baidu Mobads SDK's reward video as the mediation layer drives it: the SDK is not
// served, so a load reports no fill and there is never an ad to open.
package base.baidu.ad

import base.platform.ad.api.AppCore

class PhotoIds {
    fun clearTimeOutAd(iWrapAd: AppCore) {}

    fun loadRewardVideo(iWrapAd: AppCore) {
        iWrapAd.reportLoadError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL)
    }

    fun openRewardVideo(iWrapAd: AppCore) {
        iWrapAd.reportOpenError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL)
    }
}
