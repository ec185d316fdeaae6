/*
 * Wraps a native ad card's views as Java-visible fields, found once over the inflated root.
 * inflate builds the binding by calling the constructor directly, with no mapper involved.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout camera_ad_style2: a native ad card with icon, title, body, media, call-to-action and click area. */
class AdStyle2Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val iconView: ImageView = root.findViewById(R.id.icon_view)
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)
    @JvmField val bodyView: TextView = root.findViewById(R.id.body_view)
    @JvmField val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    @JvmField val callToActionView: TextView = root.findViewById(R.id.call_to_action_view)
    @JvmField val clickView: View = root.findViewById(R.id.click_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdStyle2Binding {
            // The root is inflated against parent but not attached, so it gets parent's layout
            // params while the binding still wraps the layout's own root. With attachToParent it
            // is then added to parent; a null parent skips that step.
            val root = inflater.inflate(R.layout.camera_ad_style2, parent, false)
            if (attachToParent) parent?.addView(root)
            return AdStyle2Binding(null, root)
        }
    }
}
