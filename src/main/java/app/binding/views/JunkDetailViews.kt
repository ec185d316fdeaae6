package app.binding.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.message.DownloadInfo

/** Binding of layout cleanup_item_junk_detail_parent: a junk group's row, its name, size and the arrow that opens it. */
abstract class JunkDetailViews(
    bindingComponent: DataBindingComponent?,
    root: View,
    val nameText: TextView,
    val sizeText: TextView,
    val thumb: ImageView
) : StaticLayoutBinding(bindingComponent, root) {

    /** Shows the group's name. */
    fun setItem(item: DownloadInfo) {
        nameText.text = item.name
    }
}
