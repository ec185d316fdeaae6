// Stand-in for the ad mediation SDK's close listeners of the native message views: see RenderCloseListener.
package app.ad.sdk.nativead;

import plugin.data.NativeAdData;

public class NewMsgCloseListener extends RenderCloseListener {
    public NewMsgCloseListener(NativeRender render, NativeAdData data) {
        super(render, data);
    }
}
