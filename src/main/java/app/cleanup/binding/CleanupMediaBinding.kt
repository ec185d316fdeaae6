package app.cleanup.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_item_media_catogry: a media category's header with its title and expand arrow. */
class CleanupMediaBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val headerLayout: View = root.findViewById(R.id.header_layout)
    val titleText: TextView = root.findViewById(R.id.title_text)
    val arrowIcon: ImageView = root.findViewById(R.id.arrow_icon)
}
