package app.cleaner.scenes.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.message.ToggleSlot

/** Binding of layout cleanup_item_junk_detail_child: one kind of junk in a junk group, its tick, icon, name, line and size. */
abstract class JunkDetailChildBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val checkIcon: ImageView,
    val iconImage: ImageView,
    val nameText: TextView,
    val descText: TextView,
    val sizeText: TextView
) : StaticLayoutBinding(bindingComponent, root) {

    /** Shows whether [item] is picked for cleaning on its tick. */
    fun setItem(item: ToggleSlot) {
        checkIcon.isSelected = item.enabled
    }
}
