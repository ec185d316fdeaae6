package app.cleanup.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout drarerio_item_bucket: an album tile with its cover (or placeholder), name and remote mark. */
class DrarerioItemBucketBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val placeholder: View = root.findViewById(R.id.placeholder)
    val coverFrame: View = root.findViewById(R.id.cover_frame)
    val coverImage: ImageView = root.findViewById(R.id.cover_image)
    val nameText: TextView = root.findViewById(R.id.name_text)
    val remoteIndicator: View = root.findViewById(R.id.remote_indicator)
}
