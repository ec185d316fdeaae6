package app.cleanup.binding.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_item_media_child: a media tile with its thumbnail, size, check box and overlay. */
class CleanupBoxBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val thumbnail: ImageView = root.findViewById(R.id.thumbnail)
    val overlay: View = root.findViewById(R.id.overlay)
    val sizeText: TextView = root.findViewById(R.id.size_text)
    val checkBox: View = root.findViewById(R.id.check_box)

    /** The check box, under the name its click listener reads. */
    val selectBox: View
        get() = checkBox
}
