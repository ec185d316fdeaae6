/*
 * Binds the ad_render_news_native layout so a news-list ad's five views are read through fields,
 * each found once under the root at construction. inflate creates the tree and the binding in one
 * call.
 */
package app.ads.nativead.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.R
import app.binding.StaticLayoutBinding

/** Binding of layout ad_render_news_native: a native ad in the news list: title, body, main image, media container and click area. */
class AdRenderNewsNativeBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val titleView: TextView = root.findViewById(R.id.title_view)
    val bodyView: TextView = root.findViewById(R.id.body_view)
    val mainImageView: ImageView = root.findViewById(R.id.main_image_view)
    val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    val clickView: View = root.findViewById(R.id.click_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdRenderNewsNativeBinding {
            val root = inflater.inflate(R.layout.ad_render_news_native, parent, false)
            // For example, inflate(inflater, row, false) returns a binding whose root is detached
            // but carries row's layout params, while inflate(inflater, row, true) also appends
            // that root to row.
            if (attachToParent) parent?.addView(root)
            return AdRenderNewsNativeBinding(null, root)
        }
    }
}
