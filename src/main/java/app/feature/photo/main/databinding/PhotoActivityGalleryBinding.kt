package app.feature.photo.main.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import app.binding.StaticLayoutBinding
import app.feature.photo.main.R
import com.google.android.material.tabs.TabLayout

/** Binding of layout photo_activity_gallery (the photo gallery): its tabs, their pager and the back button. */
class PhotoActivityGalleryBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val tabs: TabLayout = root.findViewById(R.id.tabs)
    @JvmField val pager: ViewPager2 = root.findViewById(R.id.pager)
    @JvmField val backButton: View = root.findViewById(R.id.back_button)
}
