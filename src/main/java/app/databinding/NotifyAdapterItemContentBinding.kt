package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout notify_adapter_item_content (a cached notification's row): its app icon, title, text and selection mark. */
abstract class NotifyAdapterItemContentBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val contentText: TextView,
    @JvmField val iconImage: ImageView,
    @JvmField val itemLayout: View,
    @JvmField val selectImage: ImageView,
    @JvmField val titleText: TextView,
) : StaticLayoutBinding(bindingComponent, root)
