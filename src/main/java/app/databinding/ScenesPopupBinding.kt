/*
 * Builds a scene popup's binding straight from an inflated view, with no binding component, rather
 * than through DataBindingUtil. It looks up its five views by id.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout scenes_popup: a scene popup's picture, texts and confirm button. */
class ScenesPopupBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val contentLayout: ConstraintLayout = root.findViewById(R.id.content_layout)

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.iv_icon)

    @JvmField
    val titleText: TextView = root.findViewById(R.id.tv_title)

    @JvmField
    val descText: TextView = root.findViewById(R.id.tv_desc)

    @JvmField
    val confirmButton: Button = root.findViewById(R.id.confirm_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScenesPopupBinding {
            // Inflating with attach set to false always returns the popup's own root, which the
            // constructor needs. A non-null parent still supplies its layout params, which addView
            // then keeps. With a null parent, nothing is attached even if attachToParent asks for
            // it.
            val root = inflater.inflate(R.layout.scenes_popup, parent, false)
            if (attachToParent) parent?.addView(root)
            return ScenesPopupBinding(null, root)
        }
    }
}
