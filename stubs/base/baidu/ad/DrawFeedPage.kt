// Stand-in for the Baidu Mobads SDK's full-screen video as the mediation layer drives it: the SDK is
// not served, so a load reports no fill and there is never an ad to open.
package base.baidu.ad

import base.platform.ad.api.AppCore

class DrawFeedPage {
    fun clearTimeOutAd(iWrapAd: AppCore) {}

    fun loadFullScreenVideo(iWrapAd: AppCore) {
        iWrapAd.reportLoadError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL)
    }

    fun openFullScreenVideo(iWrapAd: AppCore) {
        iWrapAd.reportOpenError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL)
    }
}
