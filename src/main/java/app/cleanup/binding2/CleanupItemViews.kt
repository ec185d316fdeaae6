package app.cleanup.binding2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_item_point: a point row's icon, title, description and its fix button. */
class CleanupItemViews(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val icon: ImageView = root.findViewById(R.id.icon)
    val title: TextView = root.findViewById(R.id.title)
    val description: TextView = root.findViewById(R.id.description)
    val button: View = root.findViewById(R.id.fixit_btn)
}
