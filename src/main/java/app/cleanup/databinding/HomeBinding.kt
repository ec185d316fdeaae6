package app.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_fragment_img_clean: the image page's grid container and its delete and deselect buttons. */
class HomeBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val deleteButton: View = root.findViewById(R.id.img_delete_button)
    val actionButton: View = root.findViewById(R.id.img_action_button)

    /** The delete button, under the name the selection observer dims it by. */
    val secondaryButton: View
        get() = deleteButton
}
