/*
 * Checks how TabSelectionListener styles a wallpaper tab's custom title. The page is opened
 * offline inside the container activity, and the cache is restored afterwards. One tab is added
 * without being selected, and the listener's callbacks are then called by hand. When selected, the
 * title is bold with the selected colour; when unselected, it goes back to the default typeface
 * and the plain tab colour.
 */
package app.gallerytest7

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.widget.TextView
import app.video.ui.tabs.TabSelectionListener
import app.video.ui.tabs.WallpaperMainFragment
import app.video.ui.wallpaper.R
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class WallpaperTabStyleTest {

    @Test
    fun aSelectedWallpaperTabShowsItsTitleBoldAndAnUnselectedOnePlain() {
        // offline, so the page asks no server for its wallpapers
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val page = ARouter.getInstance().build("/wallpaper/main").navigation() as WallpaperMainFragment
        // The current cache is kept so it can be restored for later tests.
        val cache = FragmentCache.instance
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        // The try/finally restores the cache even if activity setup throws.
        try {
            Robolectric.buildActivity(PageContainerActivity::class.java).setup()
        } finally {
            FragmentCache.instance = cache
        }

        val tabs = page.binding.tabLayout
        val tab = tabs.newTab().setText("city")
        // Passing false adds the tab unselected, so the listener's callbacks fire only when the
        // test calls them.
        tabs.addTab(tab, false)
        // A listener built on the page but not attached to the tab layout, so selection has to be
        // simulated by calling its callbacks directly.
        val listener = TabSelectionListener(page)

        listener.onTabSelected(tab)
        // onTabSelected must have given the tab a custom view; the !! fails the test if it did
        // not.
        val title = tab.customView!!.findViewById<TextView>(R.id.tab_custom_text_select)
        assertEquals("city", title.text.toString())
        assertEquals(Typeface.DEFAULT_BOLD, title.typeface)
        assertEquals(page.resources.getColor(R.color.tab_text_color_select2, null), title.currentTextColor)

        listener.onTabUnselected(tab)
        // The same TextView is checked again, so unselecting restyles the existing title rather
        // than replacing it.
        assertEquals(Typeface.DEFAULT, title.typeface)
        assertEquals(page.resources.getColor(R.color.tab_text_color, null), title.currentTextColor)
    }
}
