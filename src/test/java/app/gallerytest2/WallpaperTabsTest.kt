/*
 * Attaches a TabLayoutMediator that uses TabTitleBinder to a ViewPager2 holding one page per
 * wallpaper type. It then checks that each tab's text is the type at its position, in the same
 * order.
 */
package app.gallerytest2

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.video.ui.tabs.TabTitleBinder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperTabsTest {

    @Test
    fun eachWallpaperTypeGetsATabTitledByItsPage() {
        // TabLayout needs a Material Components or AppCompat theme on its context, so the
        // application context is wrapped in one.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val types = listOf("nature", "city", "animal")
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = types.size
        }
        val tabs = TabLayout(context)
        // attach() creates one tab per adapter item, three here, and lets TabTitleBinder set the
        // title of each.
        TabLayoutMediator(tabs, pager, TabTitleBinder(types)).attach()

        assertEquals(types, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
