// Stand-in for the ad mediation SDK's native ad views (the SDK is not served): a view keeps the ad
// data it is made with, draws no ad and reports no fill to the listener that it is shown with.
package app.ad.sdk.nativead;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ad.manager.AdError;
import app.ad.manager.AdListener;
import app.ad.manager.AdParam;

/** A native ad view of the SDK: shown with a param, closed by the manager or by the user. */
public abstract class NativeAdView extends FrameLayout {

    static final String NO_FILL_CODE = "-1";
    static final String NO_FILL = "no fill";

    /** Told when the view is closed. */
    public interface OnCloseListener {
        void onClose();
    }

    protected final NativeAdDataImpl data;

    private OnCloseListener onCloseListener;

    public NativeAdView(Context context, NativeAdDataImpl data) {
        super(context);
        this.data = data;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /** Shows the ad of [param]: the stand-in has none to draw, so the open fails with no fill. */
    public void showAd(AdParam param, AdListener listener) {
        if (!param.showSuccess && !param.showFailed) {
            param.openFail(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL);
        }
        if (listener != null && listener != param.getListener()) {
            listener.onFailed(param, new AdError(NO_FILL_CODE, NO_FILL, NO_FILL_CODE, NO_FILL));
        }
    }

    /** Takes the view off the screen and tells the close listener. */
    public void closeAd() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }
}
