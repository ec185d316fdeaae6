package app.ui.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import app.ui.R

/** Binding of layout camera_home_ad_dialog: the ad's container and the close button. */
class ItemSource(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val adContainer: FrameLayout = root.findViewById(R.id.ad_container)
    val closeButton: ImageView = root.findViewById(R.id.close_button)
}
