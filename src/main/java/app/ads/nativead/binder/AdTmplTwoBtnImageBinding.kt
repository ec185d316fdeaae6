/*
 * Binds the ad__tmpl_two_btn_image layout. inflate creates the tree, may attach it and wraps it.
 * The constructor resolves the seven views once, so the ad renderer can fill the text and images
 * and reach both tappable areas.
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

/** Binding of layout ad__tmpl_two_btn_image: an image ad with two buttons: title, body, main image, media container, call-to-action, the image button and click area. */
class AdTmplTwoBtnImageBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val titleView: TextView = root.findViewById(R.id.title_view)
    val bodyView: TextView = root.findViewById(R.id.body_view)
    val mainImageView: ImageView = root.findViewById(R.id.main_image_view)
    val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    val callToActionView: TextView = root.findViewById(R.id.call_to_action_view)
    /**
     * clickImage and clickView are separate targets, both typed as plain View. Callers can set
     * listeners on them, but cannot set an image or text without a cast.
     */
    val clickImage: View = root.findViewById(R.id.click_image)
    val clickView: View = root.findViewById(R.id.click_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdTmplTwoBtnImageBinding {
            val root = inflater.inflate(R.layout.ad__tmpl_two_btn_image, parent, false)
            if (attachToParent) parent?.addView(root)
            return AdTmplTwoBtnImageBinding(null, root)
        }
    }
}
