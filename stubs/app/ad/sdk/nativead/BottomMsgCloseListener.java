// Stand-in for the ad mediation SDK's close listeners of the native message views: see RenderCloseListener.
package app.ad.sdk.nativead;

import plugin.data.NativeAdData;

public class BottomMsgCloseListener extends RenderCloseListener {
    public BottomMsgCloseListener(NativeRender render, NativeAdData data) {
        super(render, data);
    }
}
