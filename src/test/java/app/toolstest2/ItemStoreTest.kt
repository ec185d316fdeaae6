package app.toolstest2

import app.data.model.Record
import app.job.ItemStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemStoreTest {

    @Test
    fun selectionAddsOnceDropsOnMoreAndRemovesOne() {
        val store = ItemStore()
        val a = Record(1, "a", 1L, "image", 10L)
        val b = Record(2, "b", 2L, "video", 20L)
        val c = Record(3, "c", 3L, "image", 30L)

        // picked items are added once each, in order
        store.applyItems(listOf(a, b), false)
        store.applyItems(listOf(b, c), false)
        assertEquals(listOf(a, b, c), store.liveItems.value)

        // "more" takes the given items off the selection
        store.applyItems(listOf(a, c), true)
        assertEquals(listOf(b), store.liveItems.value)

        // removing one that is not selected leaves the selection as it is
        store.removeItem(a)
        assertEquals(listOf(b), store.liveItems.value)
        store.removeItem(b)
        assertEquals(emptyList<Record>(), store.liveItems.value)
    }
}
