// Stand-in for the ad mediation SDK's native ad views (the SDK is not served): see NativeAdView.
package app.ad.sdk.nativead;

import android.content.Context;

import app.ad.manager.AdParam;

/** The message ad of sub styles 4 to 6, shown at a given place and size. */
public class NewMsgView extends NativeAdView {

    public NewMsgView(Context context, NativeAdDataImpl data) {
        super(context, data);
    }

    public void showAd(AdParam param, int width, int height, int x, int y) {
        showAd(param, null);
    }
}
