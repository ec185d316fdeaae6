/*
 * Checks ItemListViewModel in a Robolectric test. Items given to setItems are summed into
 * totalLiveData and can be filtered by quality. The same items are turned into a task group whose
 * step count depends on whether any items are present.
 */
package app.cleanupscreenstest5

import app.items.status.ItemListViewModel
import app.media.model.DownloadItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskItemsTest {

    @Test
    fun itemsAreTotalledAndCleanedInOneStepPerQualityWithALeadingStepOnlyWhenThereAreNone() {
        val model = ItemListViewModel()
        val large = DownloadItem(name = "a", quality = 1, fileSize = 100)
        val blurred = DownloadItem(name = "b", quality = 4, fileSize = 50)
        val other = DownloadItem(name = "c", quality = 0, fileSize = 25)
        // The three items have three different qualities (1, 4 and 0), so each quality gets
        // exactly one cleaning step.
        model.setItems(listOf(large, blurred, other))
        // The total is 100 + 50 + 25 = 175, summed over every item whatever its quality.
        assertEquals(175L, model.totalLiveData.value)
        assertEquals(listOf(blurred), model.itemsOfQuality(4))

        // items is forced non-null with !!, so a group built without a step list would fail the
        // test here rather than at the size check.
        val steps = model.buildTaskGroup().items!!
        assertEquals(3, steps.size)
        // with no scan registered each step passes on
        runBlocking { steps.forEach { assertTrue(it.block()) } }

        // A null list counts as no items. The total drops to 0 and the group grows from three
        // steps to four.
        model.setItems(null)
        assertEquals(0L, model.totalLiveData.value)
        assertEquals(4, model.buildTaskGroup().items!!.size)
    }
}
