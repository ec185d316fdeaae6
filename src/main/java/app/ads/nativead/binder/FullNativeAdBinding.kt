/*
 * Binds ad_render_full_native and resolves seven views once: a Lottie animation view along with
 * the image, icon and text views. inflate builds the tree and the binding together.
 */
package app.ads.nativead.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.R
import app.binding.StaticLayoutBinding
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout ad_render_full_native: a full-screen native ad: animation, main image, icon, title, body, media container and click area. */
class FullNativeAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * animationView is typed as LottieAnimationView, so the view with this id must be that class,
     * or the cast fails as soon as the binding is built.
     */
    val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)
    val mainImage: ImageView = root.findViewById(R.id.main_image)
    val icon: ImageView = root.findViewById(R.id.icon)
    val title: TextView = root.findViewById(R.id.title)
    val body: TextView = root.findViewById(R.id.body)
    val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    val clickArea: View = root.findViewById(R.id.click_area)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FullNativeAdBinding {
            val root = inflater.inflate(R.layout.ad_render_full_native, parent, false)
            if (attachToParent) parent?.addView(root)
            return FullNativeAdBinding(null, root)
        }
    }
}
