// Stand-in for the ad mediation SDK's native ad data as its views take it (the SDK is not served).
package app.ad.sdk.nativead;

import app.ad.manager.AdParam;
import plugin.data.NativeAdData;

/** The native ad data that the SDK's views are made with. */
public class NativeAdDataImpl extends NativeAdData {
    public NativeAdDataImpl(AdParam adParam) {
        super(adParam);
    }
}
