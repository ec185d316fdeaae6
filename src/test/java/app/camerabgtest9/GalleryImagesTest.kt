/*
 * Exercises a GalleryViewModel taken from a ViewModelStore that the test owns, so clearing that
 * store runs the model's cleanup. addSeparators is checked with 19 paths and with an empty list.
 * loadImagesCoroutine, run under runBlocking, is expected to throw a ParseException before it
 * posts images or registers a media observer. A ChangeObserver registered by hand must be gone
 * from the resolver once the store clears.
 */
package app.camerabgtest9

import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.changebg.vm.coroutine.ChangeObserver
import app.changebg.vm.coroutine.GalleryViewModel
import app.changebg.vm.coroutine.loadImagesCoroutine
import app.gallery.model.GalleryItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.ParseException

@RunWith(RobolectricTestRunner::class)
class GalleryImagesTest {

    private val store = ViewModelStore()
    private val viewModel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    private val resolver = RuntimeEnvironment.getApplication().contentResolver

    @Test
    fun aSeparatorRowComesBeforeEveryNinthImage() {
        val images = (1..19).map { GalleryItem().apply { path = "/sdcard/DCIM/$it.jpg" } }

        val rows = viewModel.addSeparators(images)

        // Worked example: rows 0 to 8 hold images 1 to 9, row 9 is a separator, and rows 10 to 18
        // hold images 10 to 18. Row 19 is another separator and row 20 holds image 19, which gives
        // 21 rows.
        assertEquals(21, rows.size)
        assertEquals(listOf(9, 19), rows.indices.filter { rows[it].itemType == 2 })
        assertEquals("/sdcard/DCIM/10.jpg", rows[10].path)
        assertTrue(viewModel.addSeparators(emptyList()).isEmpty())
    }

    @Test
    fun theLoadStopsAtItsHiddenDatePatternBeforeAskingTheMediaStore() {
        val failure = runCatching { runBlocking { viewModel.loadImagesCoroutine() } }.exceptionOrNull()

        assertTrue(failure is ParseException)
        // Nothing was posted and no observer was stored, so the failure came before the query and
        // before registration.
        assertNull(viewModel.imagesLiveData.value)
        assertNull(viewModel.contentObserver)
        assertTrue(shadowOf(resolver).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty())
    }

    @Test
    fun clearingThePageUnregistersItsMediaObserver() {
        val observer = ChangeObserver({}, Handler(Looper.getMainLooper()))
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        viewModel.contentObserver = observer

        // clear() calls the model's onCleared, and that must unregister the stored observer for
        // the resolver's list to end up empty.
        store.clear()

        assertTrue(shadowOf(resolver).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty())
    }
}
