package app.binding.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout drarerio_tools_item_menu: a tool's tile with its icon and title. */
abstract class ToolsItemBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val background: View,
    val icon: ImageView,
    val title: TextView
) : StaticLayoutBinding(bindingComponent, root)
