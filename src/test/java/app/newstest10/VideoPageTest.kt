/*
 * Opens MainActivity, switches its ViewPager to the tab labelled "Videos" and inspects the
 * VideoFragment it hosts, with and without a widget factory in AppCore. With no factory the page
 * shows its content layout, hides the placeholder and puts no child fragment in its container.
 * With a factory it calls createNewsTabs and embeds the fragment that widget returns. A third test
 * clicks closeView and expects a TextScaleFragment among the page's child fragments.
 */
package app.newstest10

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.core.module.dazibao.databinding.FragmentVideoBinding
import app.hotsearch.ui.TextScaleFragment
import app.main.MainActivity
import app.quavilor.fragment.video.VideoFragment
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import internal.dp.sdk.core.module.entry.AppCore
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An empty fragment handed out by the fake widget, so the test can check by identity that the page
 * embeds exactly what the factory gave.
 */
class VideoFeedPage : Fragment()

@RunWith(RobolectricTestRunner::class)
class VideoPageTest {

    /**
     * Runs both before and after each test, so a factory set by one test does not carry into the
     * next.
     */
    @Before
    @After
    fun tearDown() {
        AppCore.widgetFactory = null
    }

    private fun openVideosTab(): VideoFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.getTabLayout()
        // first throws NoSuchElementException if no tab reads "Videos", so the test fails here
        // instead of selecting the wrong page.
        val index = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text.toString() == "Videos" }
        activity.getViewPager().currentItem = index
        // The looper is drained again so the pager creates the chosen fragment before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the activity holds zero or several VideoFragment instances.
        return activity.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
    }

    @Test
    fun withoutTheContentSdkTheVideosTabStopsLoadingAndShowsNoPage() {
        val page = openVideosTab()

        val binding = page.getBinding() as FragmentVideoBinding
        assertEquals(View.GONE, binding.placeholderView.visibility)
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)
        assertNull(page.childFragmentManager.findFragmentById(binding.fragmentContainer.id))
    }

    @Test
    fun theVideosTabShowsTheFeedWithChannelTabsThatTheContentSdkGives() {
        val feed = VideoFeedPage()
        var tabsAsked = false
        AppCore.widgetFactory = object : IDPWidgetFactory {
            // The one-tab variant gives a widget whose lambda returns null; only the tabs variant
            // hands out feed, so the identity check also shows which factory method the page used.
            override fun createNewsOneTab(params: DPWidgetNewsParams): IDPWidget = IDPWidget { null }
            override fun createNewsTabs(params: DPWidgetNewsParams): IDPWidget {
                tabsAsked = true
                return IDPWidget { feed }
            }
        }
        val page = openVideosTab()

        val binding = page.getBinding() as FragmentVideoBinding
        assertTrue(tabsAsked)
        assertSame(feed, page.childFragmentManager.findFragmentById(binding.fragmentContainer.id))
        // With the feed in place the placeholder is visible, the reverse of the no-factory case.
        assertEquals(View.VISIBLE, binding.placeholderView.visibility)
    }

    @Test
    fun theTextSizeButtonOpensTheTextSizeDialog() {
        val page = openVideosTab()

        (page.getBinding() as FragmentVideoBinding).closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.childFragmentManager.fragments.any { it is TextScaleFragment })
    }
}
