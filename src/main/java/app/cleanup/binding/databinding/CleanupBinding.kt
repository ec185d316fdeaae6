package app.cleanup.binding.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import app.ui.databinding.LayoutBinding
import com.android.client.app.R
import com.google.android.material.tabs.TabLayout

/** Binding of layout cleanup_fragment_video_clean: the video page's tabs, pager and its delete and restore buttons. */
class CleanupBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    val viewPager: ViewPager = root.findViewById(R.id.view_pager)
    val confirmButton: View = root.findViewById(R.id.delete_button)
    val clearButton: View = root.findViewById(R.id.clear_button)

    /** The delete button, under the name the selection observer dims it by. */
    val deleteButton: View
        get() = confirmButton

    /** The restore button, under the name the selection observer dims it by. */
    val selectAllButton: View
        get() = clearButton
}
