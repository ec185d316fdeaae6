package app.cleanup.views.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_fragment_media_clean: the media grid with its select-all button and empty text. */
class CleanupMediaBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val actionButton: View = root.findViewById(R.id.action_button)
    val emptyText: TextView = root.findViewById(R.id.empty_text)
}
