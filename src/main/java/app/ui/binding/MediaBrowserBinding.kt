package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import app.ui.databinding.LayoutBinding
import com.google.android.material.tabs.TabLayout
import com.android.client.app.R

/** Binding of layout drarerio_activity_recycled: the recycle bin's tool bar, tabs, pages and its restore and delete buttons. */
class MediaBrowserBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val appBar = AppBar(root)
    val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    val viewPager: ViewPager = root.findViewById(R.id.recycle_viewpager)
    val bottomLayout: View = root.findViewById(R.id.bottom_layout)
    val btnRestore: TextView = root.findViewById(R.id.resume_media)
    val btnDelete: TextView = root.findViewById(R.id.delete_media)

    /** The screen's header: its tool bar. */
    class AppBar(root: View) {
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }
}
