/*
 * Inflates the single-media native ad layout and resolves its image, media container and click
 * area once, when the binding is built, for the ad renderer to fill and wire.
 */
package app.ads.nativead.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import app.R
import app.binding.StaticLayoutBinding

/** Binding of layout ad_render_single_media_native: a native ad of one media: main image, media container and click area. */
class AdRenderSingleMediaNativeBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * Each lookup runs at construction; a missing id puts null into a non-null property and throws
     * there.
     */
    val mainImageView: ImageView = root.findViewById(R.id.main_image_view)
    val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    val clickView: View = root.findViewById(R.id.click_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdRenderSingleMediaNativeBinding {
            // Passing parent with attach false lets it supply layout params without adding the
            // view yet.
            val root = inflater.inflate(R.layout.ad_render_single_media_native, parent, false)
            if (attachToParent) parent?.addView(root)
            return AdRenderSingleMediaNativeBinding(null, root)
        }
    }
}
