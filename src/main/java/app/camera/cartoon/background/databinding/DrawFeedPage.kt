/*
 * Holds the views of the change-background catalogue layout, each looked up by id once when the
 * binding is built. The inflate method goes through DataBindingUtil and casts its result to this
 * class.
 */
package app.camera.cartoon.background.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.binding.StaticLayoutBinding
import com.android.client.app.R
import com.google.android.material.tabs.TabLayout

/** Binding of layout change_bg_fragment_bg (the change-background catalogue): the type tabs, their pages and the offline view with its retry button. */
class DrawFeedPage(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    @JvmField val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)
    @JvmField val noNetworkLayout: View = root.findViewById(R.id.no_network_layout)
    /**
     * The retry view is an included layout, so its button is looked up under that view's root
     * rather than the page's root.
     */
    @JvmField val retryLayout: RetryLayout = RetryLayout(root.findViewById(R.id.retry_layout))

    /** The included retry view. */
    class RetryLayout(val root: View) {
        @JvmField val retryButton: Button = root.findViewById(R.id.retry_button)
    }

    companion object {
        /**
         * JvmStatic lets Java callers use DrawFeedPage.inflate directly. When attachToParent is
         * true, the inflated root is added to container.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DrawFeedPage =
            DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_bg, container, attachToParent)
    }
}
