/*
 * Gives the ad success dialog's guide animation, ad container and close button, each found by id
 * under the root when the binding is built; inflate returns the binding through DataBindingUtil.
 */
package app.wallpaper.main.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ui.databinding.LayoutBinding
import app.wallpaper.main.ui.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout wallpaper_ad_setting_success_dialog: the guide animation, the ad's container and the close button. */
class WallpaperAdSettingSuccessDialogBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val bgGuide: LottieAnimationView = root.findViewById(R.id.bg_guide)
    /**
     * ad is typed as a FrameLayout, so a holder can add an ad view into it as a child. Like the
     * other fields, its id must be under root.
     */
    val ad: FrameLayout = root.findViewById(R.id.ad)
    val close: ImageView = root.findViewById(R.id.close)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WallpaperAdSettingSuccessDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.wallpaper_ad_setting_success_dialog, parent, attachToParent)
    }
}
