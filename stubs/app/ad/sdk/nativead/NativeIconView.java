// Stand-in for the ad mediation SDK's native ad views (the SDK is not served): see NativeAdView.
package app.ad.sdk.nativead;

import android.content.Context;

import app.ad.manager.AdListener;

/** The small floating icon ad, shown with the param of its data. */
public class NativeIconView extends NativeAdView {

    public NativeIconView(Context context, NativeAdDataImpl data) {
        super(context, data);
    }

    public void showAd(AdListener listener) {
        showAd(data.mADParam, listener);
    }
}
