/*
 * Drives ListPanel, which shows the repository's media list both as a thumbnail strip and as a
 * page list with a position text. It also checks FractionalScrollListener, which moves the strip
 * in step with a dragged page list. The first test follows data from mediaList into both adapters,
 * a thumbnail tap into the selected position and the text, page taps into selectedItems, and the
 * close view into finishing. The second test drags the page list and reads the strip's scroll
 * offset.
 */
package app.cleanupscreenstest5

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui.FractionalScrollListener
import app.search.ui.ListPanel
import app.selection.model.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SwipeReviewTest {

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 200)
    }

    /**
     * Builds n items with ids 1..n, paths 1.jpg to n.jpg and sizes of 100 times the id.
     */
    private fun media(n: Int) = (1..n).map { MediaItem(id = it.toLong(), path = "/sdcard/DCIM/$it.jpg", size = it * 100L, mimeType = "image/jpeg") }

    @Test
    fun albumItemsFillBothListsAPickedThumbnailIsShownATappedPageIsMarkedAndCloseFinishes() {
        val panel = Robolectric.buildActivity(ListPanel::class.java).setup().get()
        val items = media(3)
        panel.repository.mediaList.value = items
        ShadowLooper.idleMainLooper()
        assertEquals(items, panel.items)
        val binding = ListPanel.binding(panel)
        assertEquals(3, binding.thumbList.adapter!!.itemCount)
        assertEquals(3, binding.pageList.adapter!!.itemCount)
        // The text is the position plus one over the count, so position 0 of 3 shows 1/3.
        assertEquals("1/3", binding.inputView.text.toString())

        layOut(binding.thumbList)
        binding.thumbList.getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, ListPanel.selectionTracker(panel).selectedPosition)
        assertEquals("3/3", binding.inputView.text.toString())
        assertEquals(ListPanel.Mode.NORMAL, panel.mode)

        layOut(binding.pageList)
        binding.pageList.getChildAt(0).performClick()
        assertEquals(listOf(items[2]), panel.selectedItems)
        binding.pageList.getChildAt(0).performClick()
        // A second tap on the same page removes its item again, so a page tap toggles its item.
        assertTrue(panel.selectedItems.isEmpty())

        // a shorter list keeps the shown position inside it
        panel.repository.mediaList.value = items.take(1)
        assertEquals("1/1", binding.inputView.text.toString())

        binding.closeView.performClick()
        assertTrue(panel.isFinishing)
    }

    @Test
    fun draggedPagesMoveTheThumbnailStripByTheRatioAndCarryTheFraction() {
        val panel = Robolectric.buildActivity(ListPanel::class.java).setup().get()
        panel.repository.mediaList.value = media(40)
        val binding = ListPanel.binding(panel)
        layOut(binding.thumbList)
        // The FloatRef holding 4f is the ratio: page pixels are divided by it before the strip
        // moves.
        val listener = FractionalScrollListener(panel, Ref.IntRef(), Ref.FloatRef().apply { element = 4f }, Ref.FloatRef())

        listener.onScrollStateChanged(binding.pageList, RecyclerView.SCROLL_STATE_DRAGGING)
        assertEquals(ListPanel.Mode.DRAGGING, panel.state)
        listener.onScrolled(binding.pageList, 10, 0)
        // 10 / 4 = 2.5, so the strip moves 2 whole pixels and the 0.5 is kept.
        assertEquals(2, binding.thumbList.computeHorizontalScrollOffset())
        // the half pixel left over is added to the next step: 6 / 4 + 0.5 = 2
        listener.onScrolled(binding.pageList, 6, 0)
        assertEquals(4, binding.thumbList.computeHorizontalScrollOffset())
    }
}
