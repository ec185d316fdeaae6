/*
 * Looks up a menu tile's views once at construction. Each is non-null, so a layout without one of
 * these ids makes construction throw.
 */
package app.cleanup.ui2.presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_menu_item_style_12: a menu tile's frame with its icon, name and description. */
class MenuItemBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val container: ConstraintLayout = root.findViewById(R.id.container)
    /**
     * icon, title and subtitle are found by the ids menu_iv, menu_name_tv and menu_desc_tv.
     */
    val icon: ImageView = root.findViewById(R.id.menu_iv)
    val title: TextView = root.findViewById(R.id.menu_name_tv)
    val subtitle: TextView = root.findViewById(R.id.menu_desc_tv)
}
