/*
 * Checks that ResultItemFactory turns an ImageEntry of ItemType.FIRST into a list that starts with
 * the photo and then four presets, with one preset selected. A null entry gives an empty list.
 */
package app.camerabgtest

import android.graphics.Bitmap
import app.alert.ItemType
import app.fenriza.result.ResultItemFactory
import app.model.parcel.ImageEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MagicPresetsTest {

    @Test
    fun anAgingPhotoComesFirstThenTheAgePresetsWithTheFirstPresetChosen() {
        val photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        val items = ResultItemFactory.createItems(ImageEntry("/p.jpg", photo, "AA==", ItemType.FIRST))

        // Id 0 is the item that carries the photo, as the two assertSame lines show, and the ids
        // that follow descend 80, 70, 60, 50.
        assertEquals(listOf(0L, 80L, 70L, 60L, 50L), items.map { it.id })
        assertSame(photo, items[0].bitmap)
        assertSame(photo, items[0].result!!.bitmap)
        // Selection falls on index 1, the first preset, and not on the photo at index 0.
        assertEquals(listOf(false, true, false, false, false), items.map { it.selected })

        assertTrue(ResultItemFactory.createItems(null).isEmpty())
    }
}
