/*
 * Holds the red-pack unlock page's two ad containers and its close button, found by id in the root
 * when the binding is built. inflate makes the root itself rather than through DataBindingUtil.
 * The @JvmField views read as plain fields from Java.
 */
package app.ui.screen.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout ul__layout_unlock_red_pack_plus: the red-pack unlock page's two ad containers and its close button. */
class UnlockRedPackBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val topContainer: FrameLayout = root.findViewById(R.id.top_container)
    @JvmField val bottomContainer: FrameLayout = root.findViewById(R.id.bottom_container)
    @JvmField val closeButton: ImageView = root.findViewById(R.id.close_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UnlockRedPackBinding {
            // Inflates unattached, so parent only shapes the root's layout params. The root is
            // added afterwards, and with a null parent it stays detached.
            val root = inflater.inflate(R.layout.ul__layout_unlock_red_pack_plus, parent, false)
            if (attachToParent) parent?.addView(root)
            return UnlockRedPackBinding(null, root)
        }
    }
}
