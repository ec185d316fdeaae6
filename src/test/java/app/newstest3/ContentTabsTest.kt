/*
 * Tests the tabs MainActivity builds from its config and how the video tab fills its body from the
 * content SDK factory held on AppCore. With no factory, the tab shows a message. With one, each
 * createNewsTabs call returns a fresh FeedPage, and the tab must place one of those pages in its
 * container and pass its own category. tearDown clears the factory, since AppCore holds it for the
 * whole process.
 */
package app.newstest3

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.callbacks.layout.TabContainerBinding
import app.main.MainActivity
import app.tabs.content.BaseTabFragment
import app.tabs.video.VideoTab
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import internal.dp.sdk.core.module.entry.AppCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An empty fragment returned as the feed, so the test can tell by identity that the tab hosts what
 * the factory produced.
 */
class FeedPage : Fragment()

@RunWith(RobolectricTestRunner::class)
class ContentTabsTest {

    @After
    fun tearDown() {
        AppCore.widgetFactory = null
    }

    private fun startMain(): MainActivity {
        // Takes the activity through create, start and resume, then drains the main looper so
        // posted tab setup has run.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun videoTab(activity: MainActivity): VideoTab =
        activity.supportFragmentManager.fragments.filterIsInstance<VideoTab>().single()

    @Test
    fun mainScreenShowsTheNewsVideoAndShopTabsOfItsConfig() {
        val activity = startMain()

        val tabs = activity.getTabLayout()
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        // The titles list serves as the failure message, so a missing tab shows which titles were
        // there.
        assertTrue(titles.toString(), titles.containsAll(listOf("News", "Video", "Shop")))
        assertTrue(titles.indexOf("News") < titles.indexOf("Video"))
        // There must be at least one BaseTabFragment per content tab, so at least three.
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<BaseTabFragment>().size >= 3)
    }

    @Test
    fun withoutTheContentSdkTheVideoTabSaysSo() {
        val tab = videoTab(startMain())

        val binding = tab.binding as TabContainerBinding
        // With no factory, the container shows its message and the progress view is hidden.
        assertEquals(View.VISIBLE, binding.contentView.visibility)
        assertEquals(View.GONE, binding.progressView.visibility)
        assertEquals("Content is not available", binding.messageView.text.toString())
    }

    @Test
    fun theVideoTabShowsTheFeedThatTheContentSdkGives() {
        // each page that asks (the content tabs and the videos tab) gets its own feed
        val pages = mutableListOf<Fragment>()
        var category: String? = null
        AppCore.widgetFactory = object : IDPWidgetFactory {
            // createNewsOneTab hands back a widget whose fragment is null. Only createNewsTabs
            // supplies pages here.
            override fun createNewsOneTab(params: DPWidgetNewsParams): IDPWidget = IDPWidget { null }
            override fun createNewsTabs(params: DPWidgetNewsParams): IDPWidget {
                category = params.mChannelCategory
                val page = FeedPage().also { pages.add(it) }
                return IDPWidget { page }
            }
        }
        val tab = videoTab(startMain())

        val binding = tab.binding as TabContainerBinding
        // The test checks membership in pages rather than equality with one page, because several
        // tabs may call the factory.
        assertTrue(tab.childFragmentManager.findFragmentById(binding.fragmentContainer.id) in pages)
        // category holds the value from the last createNewsTabs call.
        assertEquals(tab.getCategory(), category)
    }
}
