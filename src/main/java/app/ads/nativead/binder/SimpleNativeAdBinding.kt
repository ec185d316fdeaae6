/*
 * Binds ad_render_simple_native so the ad's image, title, button, media slot and tap area are
 * reached as fields. The constructor finds all five once, and inflate builds the tree and the
 * binding together.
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

/** Binding of layout ad_render_simple_native: a simple native ad: main image, title, call-to-action, media container and click area. */
class SimpleNativeAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val mainImage: ImageView = root.findViewById(R.id.main_image)
    val title: TextView = root.findViewById(R.id.title)
    val callToAction: TextView = root.findViewById(R.id.call_to_action)
    val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    val clickArea: View = root.findViewById(R.id.click_area)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SimpleNativeAdBinding {
            // Inflating against parent without attaching gives the root parent's layout params;
            // the addView call below attaches it only when requested.
            val root = inflater.inflate(R.layout.ad_render_simple_native, parent, false)
            if (attachToParent) parent?.addView(root)
            return SimpleNativeAdBinding(null, root)
        }
    }
}
