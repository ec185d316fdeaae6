/*
 * Wraps the ad_render_banner_native layout so the banner ad's views are reached through fields.
 * inflate produces the tree and the binding, and the constructor resolves the five views once.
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

/** Binding of layout ad_render_banner_native: a banner native ad: main image, title, body, media container and click area. */
class BannerNativeAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val mainImage: ImageView = root.findViewById(R.id.main_image)
    val title: TextView = root.findViewById(R.id.title)
    val body: TextView = root.findViewById(R.id.body)
    val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    val clickArea: View = root.findViewById(R.id.click_area)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BannerNativeAdBinding {
            // Passing parent with attach set to false keeps the returned view as the layout's
            // root, so the binding wraps the ad and not the parent, while parent still supplies
            // layout params.
            val root = inflater.inflate(R.layout.ad_render_banner_native, parent, false)
            if (attachToParent) parent?.addView(root)
            return BannerNativeAdBinding(null, root)
        }
    }
}
