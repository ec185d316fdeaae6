// Stand-in for the ad mediation SDK's native ad views (the SDK is not served): see NativeAdView.
package app.ad.sdk.nativead;

import android.content.Context;

public class ImageBannerView extends NativeAdView {
    public ImageBannerView(Context context, NativeAdDataImpl data) {
        super(context, data);
    }
}
