package app.start

import android.os.Looper
import androidx.fragment.app.Fragment
import app.main.MainActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class PageFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @Test
    fun mainShowsTheRoutedTabsOfItsConfigAndSelectsTheConfiguredFirstTab() {
        // the shipped config's tab pages 3, 4, 100, 101 and 300 have their fragments in the build; types 1 and 6 get routed ones
        for (path in listOf("/v_cl/fragment/home", "/drarerio/fragment/tab_home")) {
            ARouter.getInstance().addRouteGroup { atlas ->
                atlas[path] = RouteMeta.build(RouteType.FRAGMENT, PageFragment::class.java, path, path.split('/')[1], 0, 0)
            }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.getTabLayout()
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Clean", "News", "Video", "Wallpaper", "Videos", "Shop", "Home"), titles)
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(7, activity.getViewPager().adapter!!.count)

        MainActivity.presenterOf(activity).selectTab(6)
        assertEquals(titles.indexOf("Home"), tabs.selectedTabPosition)
    }
}
