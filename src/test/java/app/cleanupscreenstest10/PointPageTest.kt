/*
 * Opens the point page the way a routed page is shown. ARouter builds PointFragment from its
 * route, and the fragment is placed in a fresh FragmentCache under the key the page container
 * reads. The container activity is then set up to show it. Rows may arrive later than the setup,
 * so waitForRows drives the main looper and lays out the list before the row count is checked. The
 * shared FragmentCache instance is saved before each test and restored after it.
 */
package app.cleanupscreenstest10

import android.os.Looper
import android.view.View
import app.cleanup.binding2.databinding.PointBinding
import app.cleanup.point.ui.PointFragment
import app.loader.ActivityNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class PointPageTest {
    private var cache: FragmentCache? = null

    @Before
    fun keepTheCache() {
        cache = FragmentCache.instance
    }

    @After
    fun restoreTheCache() {
        FragmentCache.instance = cache
    }

    /** Opens the point page by its route in the page container, as a routed page is shown. */
    private fun open(): PointFragment {
        val page = ARouter.getInstance().build("/cl/fragment/point").navigation() as PointFragment
        // Replacing the shared instance is what lets the container activity set up next find this
        // page.
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        Robolectric.buildActivity(PageContainerActivity::class.java).setup()
        return page
    }

    /**
     * The loop gives up after 10 s and lays the list out anyway, so a shortfall shows up as a
     * failed count rather than a hang.
     */
    private fun waitForRows(binding: PointBinding, rows: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (binding.recyclerView.childCount < rows && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Measuring and laying out at an exact 1080×1920 makes the RecyclerView create its child
        // rows, which is what childCount counts.
        binding.recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        binding.recyclerView.layout(0, 0, 1080, 1920)
    }

    @Test
    fun thePageCountsAndListsEachPointTheChecksFind() {
        val page = open()
        val binding = page.binding as PointBinding
        waitForRows(binding, 2)

        // The count text, the adapter's size and the rows on screen must all agree.
        assertEquals("2", binding.countText.text.toString())
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        assertEquals(2, binding.recyclerView.childCount)
    }

    @Test
    fun onceTheWelcomeIsConfirmedOnlyTheGrantIsLeftAsAPoint() {
        // The confirmation is made before the page opens, so the page is built with it in effect
        // and is expected to list one point instead of two.
        ActivityNavigator.onWelcomeConfirmed()
        val page = open()
        val binding = page.binding as PointBinding
        waitForRows(binding, 1)

        assertEquals("1", binding.countText.text.toString())
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)
    }
}
