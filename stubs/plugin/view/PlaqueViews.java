// Stand-in for the ad mediation SDK's plaque views (the SDK is not served): see NativeAdView.
package plugin.view;

import android.content.Context;

import app.ad.sdk.nativead.NativeAdDataImpl;
import app.ad.sdk.nativead.NativeAdView;

/** The SDK's full-screen plaque views. */
public final class PlaqueViews {

    private PlaqueViews() {
    }

    /** The plaque of sub styles 16 to 18. */
    public static class ScreenPlaqueView extends NativeAdView {
        public ScreenPlaqueView(Context context, NativeAdDataImpl data) {
            super(context, data);
        }
    }
}
