package app.cleanup.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout drarerio_item_gallery: an album picture with its thumbnail and its type mark. */
class DrarerioItemGalleryBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val thumbnail: ImageView = root.findViewById(R.id.thumbnail)
    val badge: View = root.findViewById(R.id.badge)
}
