/*
 * Checks the two comparators that order wallpaper details. IndexComparator sorts by the numeric
 * value of imgSort, and IdComparator sorts by the numeric value of fileType. Both throw an
 * exception when a value cannot be read as a number.
 */
package app.gallerytest2

import app.net.model.WallpaperDetail
import app.wallpaper.viewmodel.IdComparator
import app.wallpaper.viewmodel.IndexComparator
import app.wallpaper.viewmodel.WallpaperListStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperOrderTest {

    /**
     * Only the name, imgSort and fileType vary between details; every other constructor argument
     * is fixed.
     */
    private fun detail(name: String, imgSort: String?, fileType: String?) =
        WallpaperDetail(imgSort, "1", name, "nature", "http://localhost/$name.jpg", null, fileType, "0", "0")

    @Test
    fun wallpapersAreOrderedByTheirNumericSortAndFileType() {
        val list = mutableListOf<Any>(detail("c", "10", "2"), detail("a", "9", "1"), detail("b", "100", "0"))
        val store = WallpaperListStore()
        // The values are compared as numbers, so 9 < 10 < 100 gives a, c, b; compared as text,
        // "10" and "100" would come before "9".
        store.wallpaperList.value = list.sortedWith(IndexComparator<Any>()).toMutableList()
        assertEquals(listOf("a", "c", "b"), store.wallpaperList.value!!.map { (it as WallpaperDetail).name })

        // The fileType values 0, 1 and 2 put b first, then a, then c.
        assertEquals(listOf("b", "a", "c"), list.sortedWith(IdComparator<Any>()).map { (it as WallpaperDetail).name })
    }

    @Test
    fun aWallpaperWithoutSortValueCannotBeOrdered() {
        val list = listOf<Any>(detail("a", "1", "1"), detail("b", null, "1"))
        assertThrows(NullPointerException::class.java) { list.sortedWith(IndexComparator<Any>()) }
        val bad = listOf<Any>(detail("a", "1", "x"), detail("b", "2", "1"))
        assertThrows(NumberFormatException::class.java) { bad.sortedWith(IdComparator<Any>()) }
    }
}
