package app.cleanup.res.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_item_child_document: a document row with its icon, name, size and select box. */
class CleanupBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val ivIcon: ImageView = root.findViewById(R.id.iv_icon)
    val tvName: TextView = root.findViewById(R.id.tv_name)
    val tvSize: TextView = root.findViewById(R.id.tv_size)
    val selectLayout: View = root.findViewById(R.id.select_layout)
    val selectBox: View = root.findViewById(R.id.select_box)
}
