// Stand-in for the ad mediation SDK's close listeners of the native message views (the SDK is not
// served): a closed view's entry leaves the renderer.
package app.ad.sdk.nativead;

import plugin.data.NativeAdData;

/** Drops the closed view of [data] from the renderer. */
abstract class RenderCloseListener implements NativeAdView.OnCloseListener {

    private final NativeRender render;
    private final NativeAdData data;

    RenderCloseListener(NativeRender render, NativeAdData data) {
        this.render = render;
        this.data = data;
    }

    @Override
    public void onClose() {
        render.viewMap.remove(data.mADParam);
    }
}
