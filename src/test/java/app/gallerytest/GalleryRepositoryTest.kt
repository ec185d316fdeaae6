/*
 * Runs GalleryBucketsCoroutine over a MediaRows provider that holds three image rows and one video
 * row, then checks the buckets the view model publishes. The list must start with an all-images
 * entry and end with an all-videos entry, both with id Int.MIN_VALUE as text. Between them comes
 * one entry per distinct image path. The two Camera rows must merge into one bucket.
 */
package app.gallerytest

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import app.gallery.repository.GalleryBucketsCoroutine
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GalleryViewModel
import kotlinx.coroutines.runBlocking
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryRepositoryTest {

    @Test
    fun bucketsStartWithAllImagesAndEndWithAllVideos() {
        val app = RuntimeEnvironment.getApplication()
        // Registering the provider under MediaStore.AUTHORITY sends the code's media queries to
        // these in-memory rows.
        val media = Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
        // the media columns are hidden strings (empty here): each row holds one value under that name
        val column = StringDecoder.o0o00o(byteArrayOf(), 0)
        listOf("/sdcard/DCIM/Camera", "/sdcard/Pictures", "/sdcard/DCIM/Camera").forEach {
            media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(column, it) })
        }
        media.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(column, "/sdcard/Movies") })

        val viewModel = GalleryViewModel.GalleryViewModelFactory(GalleryRepository()).create(GalleryViewModel::class.java)
        runBlocking { GalleryBucketsCoroutine(viewModel, app)() }
        // Runs anything posted to the main looper before bucketItems is read.
        shadowOf(Looper.getMainLooper()).idle()

        val buckets = viewModel.bucketItems.value!!
        assertEquals(listOf(Int.MIN_VALUE.toString(), "/sdcard/DCIM/Camera", "/sdcard/Pictures", Int.MIN_VALUE.toString()), buckets.map { it.id })
        // The all-images cover is expected to be the value of the first image row inserted.
        assertEquals("/sdcard/DCIM/Camera", buckets.first().coverPath)
        // the album's count query selects by a hidden string (empty here), so it counts every image row
        assertEquals(listOf(3, 3), buckets.subList(1, 3).map { it.count })
        assertEquals("/sdcard/Movies", buckets.last().coverPath)
    }
}
