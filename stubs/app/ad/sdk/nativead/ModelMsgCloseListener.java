// Stand-in for the ad mediation SDK's close listeners of the native message views: see RenderCloseListener.
package app.ad.sdk.nativead;

import plugin.data.NativeAdData;

public class ModelMsgCloseListener extends RenderCloseListener {
    public ModelMsgCloseListener(NativeRender render, NativeAdData data) {
        super(render, data);
    }
}
