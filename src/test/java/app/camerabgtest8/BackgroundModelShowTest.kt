/*
 * Opens the background model preview through its ARouter path with two model summaries. The
 * returned fragment is placed in FragmentCache before the container activity is built. Setup ends
 * with a NullPointerException somewhere in its cause chain, but by then the fragment has bound the
 * first model's title and a two-page pager, and its back button still finishes the activity.
 */
package app.camerabgtest8

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.background.show.BackgroundModelShowFragment
import app.model.parcel.TrackSummary
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class BackgroundModelShowTest {

    /**
     * The models differ only by name, which is also the last path segment of both image addresses.
     */
    private fun model(name: String) = TrackSummary("", name, name, "https://img/$name", "https://img/$name", null, 300, 600)

    /**
     * The shared singleton is saved when the test is constructed and restored after each test, so
     * the cache set below does not leak into other tests.
     */
    private val cacheBefore = FragmentCache.instance

    @After
    fun forgetThePage() {
        FragmentCache.instance = cacheBefore
    }

    @Test
    fun theModelPreviewIsRoutedShowsTheChosenModelAndStopsAtItsHiddenDisplayMetrics() {
        // the models, the type and the position share one hidden (empty) key: the position reads 0
        @Suppress("UNCHECKED_CAST")
        val models = arrayListOf<Any>(model("bus"), model("car")) as ArrayList<Parcelable>
        val page = ARouter.getInstance().build("/change/background/model/show")
            .withParcelableArrayList("", models)
            .navigation()
        assertTrue(page is BackgroundModelShowFragment)
        page as BackgroundModelShowFragment

        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page as Fragment) }
        // runCatching keeps the setup failure, so the test can go on to check what the fragment
        // bound before it.
        val error = runCatching { Robolectric.buildActivity(PageContainerActivity::class.java).setup() }.exceptionOrNull()

        // the pager's margins come from display metrics that a reflective call with a hidden name gives
        assertTrue(generateSequence(error) { it.cause }.any { it is NullPointerException })
        assertEquals("bus", page.binding.titleText.text.toString())
        // The item count of 2 matches the two models passed through the route.
        assertEquals(2, page.binding.viewPager.adapter!!.itemCount)

        page.binding.backButton.performClick()
        assertTrue(page.requireActivity().isFinishing)
    }
}
