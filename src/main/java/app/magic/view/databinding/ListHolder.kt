/*
 * Exposes the camera home's app bar, tabs, pages and back-to-top button as typed fields, filled
 * once from the root when the binding is made.
 */
package app.magic.view.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.binding.StaticLayoutBinding
import app.magic.view.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/** Binding of layout magic_camera_home (the magic camera home): its app bar with the tabs, the pages and the back-to-top button. */
class ListHolder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val header: AppBarLayout = root.findViewById(R.id.header)
    @JvmField val headerLayout: FrameLayout = root.findViewById(R.id.header_layout)
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    @JvmField val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)
    /**
     * All five lookups run in the constructor, and each field is non-null, so a layout missing any
     * of these ids throws when its field is set.
     */
    @JvmField val backToTopButton: ImageView = root.findViewById(R.id.back_to_top_button)

    companion object {
        // Inflates magic_camera_home through DataBindingUtil; with attachToParent the root joins
        // container at once, otherwise container only supplies the layout params.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ListHolder =
            DataBindingUtil.inflate(inflater, R.layout.magic_camera_home, container, attachToParent)
    }
}
