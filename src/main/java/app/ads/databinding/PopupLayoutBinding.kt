/*
 * Binds the popup_layout tree and exposes the frame that the scene's ad view is placed in; inflate
 * creates the views and the binding together.
 */
package app.ads.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import app.R
import app.binding.StaticLayoutBinding

/** Binding of layout popup_layout: the scene popup page with the frame its native ad shows in. */
class PopupLayoutBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val containerView: FrameLayout = root.findViewById(R.id.container_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PopupLayoutBinding {
            val root = inflater.inflate(R.layout.popup_layout, parent, false)
            // If attachToParent is true but parent is null, nothing is added and the root stays
            // detached.
            if (attachToParent) parent?.addView(root)
            return PopupLayoutBinding(null, root)
        }
    }
}
