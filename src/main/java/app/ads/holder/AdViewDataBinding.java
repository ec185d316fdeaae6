/*
 * Keeps each view of the full native ad layout as a public final field. A concrete subclass hands
 * all of them to the constructor, which stores them once, so callers fill the text, icon, logo,
 * animation and close button without lookups.
 */
package app.ads.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The views of the full native ad layout (api_full_native). */
public abstract class AdViewDataBinding extends ViewDataBinding {
    public final TextView adBtnTv;
    public final ImageButton adCloseIv;
    public final TextView adDescTv;
    public final ImageView adIconIv;
    public final ImageView adLogoIv;
    public final LottieAnimationView adLottie;
    public final TextView adTitleTv;
    public final FrameLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;

    /**
     * The parameters follow the same alphabetical order as the fields, and a subclass must pass
     * them in exactly that order. Two ConstraintLayouts, two ImageViews and three TextViews share
     * types, so a swapped pair would still compile and bind the wrong views.
     */
    protected AdViewDataBinding(Object bindingComponent, View root, int localFieldCount,
            TextView adBtnTv, ImageButton adCloseIv, TextView adDescTv, ImageView adIconIv,
            ImageView adLogoIv, LottieAnimationView adLottie, TextView adTitleTv,
            FrameLayout containerLayout, ConstraintLayout contentLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adBtnTv = adBtnTv;
        this.adCloseIv = adCloseIv;
        this.adDescTv = adDescTv;
        this.adIconIv = adIconIv;
        this.adLogoIv = adLogoIv;
        this.adLottie = adLottie;
        this.adTitleTv = adTitleTv;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }
}
