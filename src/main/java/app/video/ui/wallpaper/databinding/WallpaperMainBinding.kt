/*
 * Gives the wallpaper tab's views as typed fields, each found once by id under the inflated root
 * when the binding is built. The retry view is wrapped so that its button is looked up only inside
 * it. inflate hands the layout to DataBindingUtil, which returns the binding typed as this class;
 * with attachToParent false, the container only supplies layout params.
 */
package app.video.ui.wallpaper.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.binding.StaticLayoutBinding
import app.video.ui.wallpaper.R
import com.google.android.material.tabs.TabLayout

/** Binding of layout wallpaper_fragment_main (the wallpaper tab): the type tabs, their pages, the loading views and the offline view with its retry button. */
class WallpaperMainBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val tabScrollView: View = root.findViewById(R.id.tab_scroll_view)
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    @JvmField val contentLayout: View = root.findViewById(R.id.content_layout)
    @JvmField val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)
    @JvmField val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    @JvmField val loadingText: TextView = root.findViewById(R.id.loading_text)
    @JvmField val noNetworkLayout: View = root.findViewById(R.id.no_network_layout)
    @JvmField val retryLayout: RetryLayout = RetryLayout(root.findViewById(R.id.retry_layout))

    /** The included retry view. */
    class RetryLayout(val root: View) {
        @JvmField val retryButton: Button = root.findViewById(R.id.retry_button)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): WallpaperMainBinding =
            DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_main, container, attachToParent)
    }
}
