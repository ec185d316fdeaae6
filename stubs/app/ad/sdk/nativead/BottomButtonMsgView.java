// Stand-in for the ad mediation SDK's native ad views (the SDK is not served): see NativeAdView.
package app.ad.sdk.nativead;

import android.content.Context;

/** The message ad with a bottom button, in one of two styles. */
public class BottomButtonMsgView extends NativeAdView {

    public static final int NATIVE_MAG_ALL_TYPE = 0;
    public static final int NATIVE_MAG_ALL_NO_TYPE = 1;

    public final int style;

    public BottomButtonMsgView(Context context, NativeAdDataImpl data) {
        this(context, NATIVE_MAG_ALL_TYPE, data);
    }

    public BottomButtonMsgView(Context context, int style, NativeAdDataImpl data) {
        super(context, data);
        this.style = style;
    }
}
