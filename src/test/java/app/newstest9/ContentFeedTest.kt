/*
 * Checks that DpFeedFragment shows its loading view until the shared Config publishes a
 * ShareParams. It then puts a NewsMultiFragment into R.id.container_layout as hostFragment and
 * hides the loading view. The controller is a field so @After can take the activity through pause,
 * stop and destroy, and Config is reset because it is a process-wide singleton.
 */
package app.newstest9

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dp.fragment.DpFeedFragment
import app.main.feature.content.databinding.BindingHolder
import app.media.model.Response2
import app.news.multi.NewsMultiFragment
import app.settings2.Config
import app.share.model.ShareParams
import com.android.client.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentFeedTest {

    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        Config.instance.retries.value = Response2(-1, "", null)
    }

    @Test
    fun theContentFeedShowsTheMultiTabNewsPageOnceTheConfigNamesAnotherAppKey() {
        val activity = controller.setup().get()
        val feed = DpFeedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        val binding = feed.binding as BindingHolder
        assertEquals(View.VISIBLE, binding.loadingView.visibility)

        Config.instance.retries.value = Response2(0, "", ShareParams("other"))
        // Idling the main looper runs the work posted by the config change, which the assertions
        // below depend on.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(feed.hostFragment is NewsMultiFragment)
        assertSame(feed.hostFragment, feed.childFragmentManager.findFragmentById(R.id.container_layout))
        assertEquals(View.GONE, binding.loadingView.visibility)
    }
}
