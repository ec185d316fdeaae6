/*
 * Turns the es_content_ad_view layout into a ready binding. inflate builds the view tree, can add
 * it to a parent, and wraps its root. The constructor looks up each ad view once, so callers fill
 * them through fields.
 */
package app.ads.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.R
import app.binding.StaticLayoutBinding

/** Binding of layout es_content_ad_view: the native ad of the charging and lock screen (icon, title, body, image, media, call-to-action, click area). */
class EsContentAdViewBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * All seven lookups run once, in declaration order, while the binding is built, and each
     * searches only the subtree under root.
     */
    val iconView: ImageView = root.findViewById(R.id.icon_view)
    val titleView: TextView = root.findViewById(R.id.title_view)
    val bodyView: TextView = root.findViewById(R.id.body_view)
    val mainImageView: ImageView = root.findViewById(R.id.main_image_view)
    val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    val callToActionView: TextView = root.findViewById(R.id.call_to_action_view)
    val clickView: View = root.findViewById(R.id.click_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EsContentAdViewBinding {
            // With attachToRoot false, inflate returns the layout's own root rather than parent,
            // yet still takes layout params from parent when it is non-null.
            val root = inflater.inflate(R.layout.es_content_ad_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return EsContentAdViewBinding(null, root)
        }
    }
}
