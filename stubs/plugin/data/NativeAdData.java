// Stand-in for the ad mediation SDK's native ad data (the SDK is not served): the fields that a
// loaded native ad carries. The stand-in SDK loads none, so only a test hands one in.
package plugin.data;

import android.graphics.Bitmap;

import java.util.List;

import app.ad.manager.AdParam;

/** One loaded native ad: the param it was loaded for, how it renders and its images. */
public class NativeAdData {

    public AdParam mADParam;

    /** "model" for a template-rendered ad, else empty. */
    public String renderType = "";

    public Bitmap bigBitmap;

    public List<String> mImageList;

    public String mIconUrl;

    private Bitmap iconBitmap;

    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public Bitmap mLogoBitmap;

    public NativeAdData(AdParam adParam) {
        this.mADParam = adParam;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public void setIconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    public String getHeadline() {
        return mTitle;
    }

    public String getBody() {
        return mDesc;
    }

    public String getCallToAction() {
        return mButtonText;
    }

    /** The SDK's own media view; the stand-in SDK draws none. */
    public android.view.View getMediaView() {
        return null;
    }

    /** The views that a shown ad handed in; the stand-in SDK only keeps them. */
    public java.util.List<android.view.View> registeredViews;

    public void registerViews(android.view.ViewGroup container, java.util.List<android.view.View> views) {
        registeredViews = views;
    }
}
