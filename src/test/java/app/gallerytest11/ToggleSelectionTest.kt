/*
 * Checks that ToggleSelectionListener flips a record's membership in the shared ItemStore
 * selection. A record that is not in the list is appended at the end, and one that is already
 * there is removed while the others keep their order. ItemStore is a process-wide singleton, so
 * its value is saved before the test and restored after it.
 */
package app.gallerytest11

import app.cleanup.ui.ToggleSelectionListener
import app.data.model.Record
import app.job.ItemStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToggleSelectionTest {
    private var kept: List<Record>? = null

    @Before
    fun keepTheSelection() {
        kept = ItemStore.instance.liveItems.value
    }

    @After
    fun restoreTheSelection() {
        ItemStore.instance.liveItems.value = kept
    }

    @Test
    fun aTapAddsAnUnselectedRecordAndTakesOffASelectedOne() {
        val first = Record(1, "/sdcard/.recycled/1.jpg", 1_700_000_000L, "image/jpeg", 1_700_000_100L)
        val second = Record(2, "/sdcard/.recycled/2.jpg", 1_700_000_000L, "image/jpeg", 1_700_000_100L)
        ItemStore.instance.liveItems.value = listOf(first)
        val toggle = ToggleSelectionListener()

        // second is not yet selected, so it is added after first: [first] becomes [first, second].
        toggle.onItemClick(null, 1, second)
        assertEquals(listOf(first, second), ItemStore.instance.liveItems.value)

        // first is selected, so it is taken off: [first, second] becomes [second].
        toggle.onItemClick(null, 0, first)
        assertEquals(listOf(second), ItemStore.instance.liveItems.value)
    }
}
