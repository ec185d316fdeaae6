/*
 * Binds the ad__tmpl_mini_tile layout and exposes its five views as fields, each looked up once
 * when the binding is constructed. inflate creates both and can attach the root to a parent.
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

/** Binding of layout ad__tmpl_mini_tile: a small tile ad: icon, title, body, call-to-action and click area. */
class DialogWelcomeBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val iconView: ImageView = root.findViewById(R.id.icon_view)
    val titleView: TextView = root.findViewById(R.id.title_view)
    val bodyView: TextView = root.findViewById(R.id.body_view)
    val callToActionView: TextView = root.findViewById(R.id.call_to_action_view)
    val clickView: View = root.findViewById(R.id.click_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogWelcomeBinding {
            // Because attachToRoot is false here, the view returned is this layout's root; parent,
            // when given, only provides its layout params.
            val root = inflater.inflate(R.layout.ad__tmpl_mini_tile, parent, false)
            if (attachToParent) parent?.addView(root)
            return DialogWelcomeBinding(null, root)
        }
    }
}
