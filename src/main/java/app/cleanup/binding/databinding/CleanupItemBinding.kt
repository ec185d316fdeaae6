package app.cleanup.binding.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_item_menu: the menu row's icon, name, value and action button. */
class CleanupItemBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val ivIcon: ImageView = root.findViewById(R.id.iv_icon)
    val tvName: TextView = root.findViewById(R.id.tv_name)
    val tvValue: TextView = root.findViewById(R.id.tv_value)
    val tvAction: TextView = root.findViewById(R.id.tv_action)
}
