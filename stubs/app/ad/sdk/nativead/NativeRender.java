// Stand-in for the ad mediation SDK's native message renderer (the SDK is not served): it keeps the
// message views that the manager opened, by param, and closes them by position.
package app.ad.sdk.nativead;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.manager.AdParam;

/** The open native message views, one per param. */
public final class NativeRender {

    private static final NativeRender INSTANCE = new NativeRender();

    public final Map<AdParam, NativeAdView> viewMap = new HashMap<>();

    public static NativeRender getInstance() {
        return INSTANCE;
    }

    /** Closes every view whose param is at [positionName]. */
    public void closeByPosition(String positionName) {
        List<NativeAdView> closing = new ArrayList<>();
        for (Map.Entry<AdParam, NativeAdView> entry : new ArrayList<>(viewMap.entrySet())) {
            if (TextUtils.equals(entry.getKey().getPositionName(), positionName)) {
                viewMap.remove(entry.getKey());
                closing.add(entry.getValue());
            }
        }
        for (NativeAdView view : closing) {
            view.closeAd();
        }
    }
}
