/*
 * Wraps ad__tmpl_card_btn_image and resolves its five ad views once at construction. inflate is
 * the usual entry: it builds the tree under an optional parent, then builds the binding around its
 * root.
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

/** Binding of layout ad__tmpl_card_btn_image: a card ad: title, main image, media container, call-to-action button and click area. */
class CardBtnImageBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val titleView: TextView = root.findViewById(R.id.title_view)
    val mainImageView: ImageView = root.findViewById(R.id.main_image_view)
    val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    val callToActionView: TextView = root.findViewById(R.id.call_to_action_view)
    val clickView: View = root.findViewById(R.id.click_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardBtnImageBinding {
            val root = inflater.inflate(R.layout.ad__tmpl_card_btn_image, parent, false)
            // The root is added by hand, after inflation, and only when asked, so it joins parent
            // at the end of its child list; a null parent leaves it detached.
            if (attachToParent) parent?.addView(root)
            return CardBtnImageBinding(null, root)
        }
    }
}
