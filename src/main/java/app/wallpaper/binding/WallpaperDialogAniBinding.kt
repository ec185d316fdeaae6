/*
 * Holds the single animation view of the "wallpaper set" dialog, found by id when the binding is
 * built, and inflates the layout through DataBindingUtil.
 */
package app.wallpaper.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ui.databinding.LayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.android.client.app.R

/** Binding of layout wallpaper_dialog_ani, the "wallpaper set" dialog with its animation. */
class WallpaperDialogAniBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * The property is non-null, so if animation_view is not under root, construction throws rather
     * than leaving a null view.
     */
    val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WallpaperDialogAniBinding =
            DataBindingUtil.inflate(inflater, R.layout.wallpaper_dialog_ani, parent, attachToParent)
    }
}
