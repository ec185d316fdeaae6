/*
 * Opens ListPanel and waits for its first album and media loads to complete. It then replaces the
 * repository's LiveData with three pictures and two albums. Tapping the album title must open the
 * albumPreview sheet, which lists the albums by name and shows a placeholder for a tile with no
 * cover. Picking an album must put its name on the title, dismiss the sheet and reload the media,
 * which leaves 0/0 on a device with none.
 */
package app.cleanupscreenstest11

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.ui.ListPanel
import app.selection.model.Album
import app.selection.model.MediaItem
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AlbumSheetTest {

    /**
     * Runs the main looper every 10 ms until the condition holds or 10 s pass; the final assert
     * turns a timeout into a test failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun album(id: String, name: String) = Album().apply { this.id = id; this.name = name }

    @Test
    fun theTitleOpensTheAlbumSheetAndAPickedAlbumIsShownAndReloaded() {
        // the media type the panel is opened with is hidden (empty)
        val intent = Intent(RuntimeEnvironment.getApplication(), ListPanel::class.java).putExtra(ListPanel.EXTRA_MEDIA_TYPE, "")
        val panel = Robolectric.buildActivity(ListPanel::class.java, intent).setup().get()
        // the first loads of albums and media come back (the device has none)
        waitFor { panel.repository.bucketList.value != null && panel.repository.mediaList.value != null }

        // Three items give a total of 3, which the input view shows as 1/3.
        panel.repository.mediaList.value = (1..3).map { MediaItem(id = it.toLong(), path = "/sdcard/DCIM/$it.jpg", size = 100L, mimeType = "image/jpeg") }
        panel.repository.bucketList.value = listOf(album("1", "Camera"), album("2", "Screenshots"))
        val binding = ListPanel.binding(panel)
        assertEquals("1/3", binding.inputView.text.toString())

        binding.albumView.performClick()
        ShadowLooper.idleMainLooper()
        // The sheet is created by the tap above; the !! fails if it was not.
        val sheet = panel.albumPreview!!
        assertTrue(sheet.isAdded)
        val grid = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The grid is laid out at an exact 480×800 so that its tiles exist as children that can be
        // read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 480, 800)
        assertEquals(listOf("Camera", "Screenshots"), (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.name_text).text.toString() })
        // a tile without a cover shows its placeholder
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById<View>(R.id.placeholder).visibility)

        // Tapping the second tile picks Screenshots.
        grid.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Screenshots", binding.albumView.text.toString())
        assertFalse(sheet.isAdded)
        // the album's media are loaded again: none on this device
        waitFor { binding.inputView.text.toString() == "0/0" }
    }
}
