package app.cleanertest9

import android.os.Looper
import android.view.View
import app.junk.databinding.CleanupFragmentJunkDetailBinding
import app.junk.detail.JunkDetailFragment
import app.junk.R
import app.media.model.DownloadItem
import app.media.model.MenuItem
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import com.foundation.util.cache.memory.store.MemoryCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.page.container.ContainerActivity as PageContainerActivity

/** The junk detail page: the kinds of junk handed over in memory, grouped by their type, and the clean of the selected ones. */
@RunWith(RobolectricTestRunner::class)
class JunkDetailPageTest {
    private var cache: FragmentCache? = null
    private var handedOver: Any? = null

    private val cacheFile = DownloadItem(name = "com.example.chat", quality = 1, fileSize = 1024L * 1024, path = "/cache/a")
    private val logFile = DownloadItem(name = "com.example.chat", quality = 2, fileSize = 2L * 1024 * 1024, path = "/logs/b")

    @Before
    fun keepTheCaches() {
        cache = FragmentCache.instance
        // the page's keys are hidden, so the list comes in and the selection goes out under the same (empty) key
        handedOver = MemoryCache.instance[""]
    }

    @After
    fun restoreTheCaches() {
        FragmentCache.instance = cache
        MemoryCache.instance.put("", handedOver)
    }

    /** Opens the page by its route in the page container, as a routed page is shown. */
    private fun open(): CleanupFragmentJunkDetailBinding {
        MemoryCache.instance.put("", mutableListOf(
            MenuItem(type = 1, name = "Chat", packageName = "com.example.chat", size = 3L * 1024 * 1024, children = mutableListOf(cacheFile, logFile))
        ))
        val page = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as JunkDetailFragment
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        Robolectric.buildActivity(PageContainerActivity::class.java).setup()
        return page.binding.also { layOut(it) }
    }

    private fun layOut(binding: CleanupFragmentJunkDetailBinding) {
        shadowOf(Looper.getMainLooper()).idle()
        binding.recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        binding.recyclerView.layout(0, 0, 1080, 1920)
    }

    @Test
    fun thePageGroupsTheJunkByTypeAndCleansTheSelection() {
        val binding = open()

        // one closed row for each type of junk; the button shows the selected size
        assertEquals(2, binding.recyclerView.childCount)
        assertEquals("3.0", binding.btnClean.text.toString())

        binding.recyclerView.getChildAt(0).performClick()
        layOut(binding)
        assertEquals(3, binding.recyclerView.childCount)

        binding.btnClean.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(cacheFile, logFile), MemoryCache.instance[""])
    }

    @Test
    fun aKindOfJunkTakenOutOfTheSelectionIsNotCleaned() {
        val binding = open()
        binding.recyclerView.getChildAt(1).performClick()
        layOut(binding)
        // the second group is open: its one kind of junk follows it
        assertEquals(3, binding.recyclerView.childCount)

        binding.recyclerView.getChildAt(2).findViewById<View>(R.id.check_icon).performClick()
        // the clean button's size follows the ticks
        assertEquals("1.0", binding.btnClean.text.toString())
        binding.btnClean.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(cacheFile), MemoryCache.instance[""])
    }
}
