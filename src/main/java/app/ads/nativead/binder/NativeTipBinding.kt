/*
 * Binds ad_render_tip_native and exposes its four views, each found once under the root when the
 * binding is built. inflate creates the tree, can add it to parent, and wraps it.
 */
package app.ads.nativead.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.R
import app.binding.StaticLayoutBinding

/** Binding of layout ad_render_tip_native: a tip-sized native ad: icon, title, main image and its click area. */
class NativeTipBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * Only these four views are bound, with no body, call-to-action or media container field, so
     * callers cannot fill those through this binding.
     */
    val iconView: ImageView = root.findViewById(R.id.icon_view)
    val titleView: TextView = root.findViewById(R.id.title_view)
    val mainImageView: ImageView = root.findViewById(R.id.main_image_view)
    val clickView: View = root.findViewById(R.id.click_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NativeTipBinding {
            val root = inflater.inflate(R.layout.ad_render_tip_native, parent, false)
            if (attachToParent) parent?.addView(root)
            return NativeTipBinding(null, root)
        }
    }
}
