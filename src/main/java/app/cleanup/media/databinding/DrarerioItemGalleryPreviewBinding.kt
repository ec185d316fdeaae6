package app.cleanup.media.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout drarerio_item_gallery_preview: an album picture's preview with its type mark. */
abstract class DrarerioItemGalleryPreviewBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val preview: ImageView = root.findViewById(R.id.preview)
    val badge: View = root.findViewById(R.id.badge)

    /** The preview and its mark under the names the recycle-bin preview rows read them by. */
    val ivPreview: ImageView get() = preview
    val ivPlay: View get() = badge
}
