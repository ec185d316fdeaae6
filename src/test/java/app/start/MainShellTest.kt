package app.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.web.Tracker
import app.bootstrap.EventDispatcher
import app.drarerio.tools.HomeTabFragment
import app.main.MainActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.core.lib.ui.tab.TabConfigObserver
import com.platform.sdk.report.event.ReportEvent
import com.platform.sdk.tab.manager.TabConfig
import com.platform.sdk.tab.manager.TabConfigManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PageFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @After
    fun backToTheShippedConfig() {
        val assets = RuntimeEnvironment.getApplication().assets
        TabConfigManager.instance.update(TabConfig(JSONObject(assets.open(TabConfigManager.DEFAULT_CONFIG).reader().readText())))
    }

    @Test
    fun mainShowsTheRoutedTabsOfItsConfigRoutesItsLaunchLinkAndLaysOutAFetchedConfig() {
        // the shipped config's tab pages 3, 4, 100, 101 and 300 have their fragments in the build; type 1 gets a routed one
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/v_cl/fragment/home"] = RouteMeta.build(RouteType.FRAGMENT, PageFragment::class.java, "/v_cl/fragment/home", "v_cl", 0, 0)
        }
        val events = mutableListOf<String>()
        EventDispatcher.register(object : Tracker {
            override fun trackEvent(name: String, event: Map<String, String>) {
                events += name
            }

            override fun logError(error: String?) = Unit
        })
        // a main screen left by an earlier test of this process would take the link's broadcast (its action is hidden, so empty)
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val launch = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setData(Uri.parse("app://open/news"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.getTabLayout()
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Clean", "News", "Video", "Wallpaper", "Videos", "Shop"), titles)
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(6, activity.getViewPager().adapter!!.count)
        // the launch link is routed as the first tab shows; the parts that it looks for are hidden (empty), so it takes the first
        assertTrue(ReportEvent.DEEP_LINK_FIRST.name in events)

        MainActivity.presenterOf(activity).selectTab(300)
        assertEquals(titles.indexOf("Shop"), tabs.selectedTabPosition)

        // a fetched config, as the config bus hands it on, lays the tabs out again, and each tab shows its own page
        TabConfigObserver(MainActivity.presenterOf(activity)).onChanged(TabConfig(JSONObject("""{"tabs": [{"type": 100}, {"type": 3}, {"type": 300}]}""")))
        shadowOf(Looper.getMainLooper()).idle()
        MainActivity.presenterOf(activity).selectTab(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tabs.selectedTabPosition)
        assertTrue(TabConfigManager.instance.tabPages()[300]!!.host!!.isResumed)
    }

    @Test
    fun aFetchedConfigThatNamesTheToolsTabGivesItTheToolsPageWhichStopsAsItsViewIsMade() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the shipped config leaves the tools tab (type 6) out; a fetched one reaches its page, whose camera service name is hidden
        val fetched = TabConfig(JSONObject("""{"tabs": [{"type": 3}, {"type": 6}]}"""))
        assertThrows(NullPointerException::class.java) { TabConfigObserver(MainActivity.presenterOf(activity)).onChanged(fetched) }
        assertTrue(TabConfigManager.instance.tabPages()[6]!!.host is HomeTabFragment)
    }
}
