/*
 * Tests the background editor's photo path. CompressBgLambda reads a JPEG or PNG from the cache
 * directory and posts an entry to GalleryUiState.groups after the main looper is idled.
 * ImageUtils.saveToGallery2 then writes the bitmap through the content resolver, which is backed
 * by the Gallery stub registered under MediaStore's authority. A second test checks that an image
 * wider than 2000 pixels is scaled as a whole.
 */
package app.camerabgtest

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import app.alert.ItemType
import app.camera.image.ImageUtils
import app.changebg.vm.coroutine.CompressBgLambda
import app.changebg.vm.coroutine.GalleryUiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackgroundEditPhotoTest {

    @Test
    fun aPickedPhotoIsPreparedForTheEditorAndTheResultIsSavedToTheGallery() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "picked.jpg")
        // A 30 x 60 solid blue JPEG; its width is under 2000, so it should come back unscaled.
        Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .let { bitmap -> photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val state = GalleryUiState()

        // The compression posts its result, so the state is read only after the idle.
        CompressBgLambda(state, context, photo.path, 0, 0).compress()
        shadowOf(Looper.getMainLooper()).idle()

        val entry = state.groups.value!!.data
        assertEquals(ItemType.CHANGE_BG, entry.type)
        assertTrue(entry.base64.isNotEmpty())
        assertEquals(30, entry.bitmap!!.width)

        // Registering Gallery under MediaStore.AUTHORITY makes the insert done by saveToGallery2
        // land in this stub.
        val gallery = Robolectric.buildContentProvider(Gallery::class.java).create(MediaStore.AUTHORITY).get()
        val written = ByteArrayOutputStream()
        // Bytes written to the row the stub returns are collected in written, so a non-empty
        // result shows the image data was written.
        shadowOf(context.contentResolver).registerOutputStream(Gallery.photoUri, written)
        assertTrue(runBlocking { ImageUtils.saveToGallery2(context, entry.bitmap!!) })
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.insertedInto)
        assertTrue(written.size() > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoWiderThan2000PixelsIsScaledDownWhole() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "wide.jpg")
        // A 2500 x 100 blue image with red from x 2100 to 2500, saved as PNG so that its colours
        // survive exactly.
        Bitmap.createBitmap(2500, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .apply { Canvas(this).drawRect(2100f, 0f, 2500f, 100f, Paint().apply { color = Color.RED }) }
            .let { bitmap -> photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val state = GalleryUiState()

        CompressBgLambda(state, context, photo.path, 0, 1).compress()
        shadowOf(Looper.getMainLooper()).idle()

        val bitmap = state.groups.value!!.data.bitmap!!
        // 2000 / 2500 is a factor of 0.8, so the height becomes 100 x 0.8 = 80.
        assertEquals(2000, bitmap.width)
        assertEquals(80, bitmap.height)
        // the photo's right edge is still there, scaled, not cut off
        assertTrue(Color.red(bitmap.getPixel(1990, 40)) > 200)
    }

    /** The device's photo gallery: gives each photo inserted the same row. */
    class Gallery : ContentProvider() {
        /**
         * One fixed uri is returned for every insert, so registerOutputStream can be set up before
         * the save runs.
         */
        companion object {
            val photoUri: Uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        }
        /**
         * Records the uri of the last insert, for the assertion on where the photo went.
         */
        var insertedInto: Uri? = null
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            insertedInto = uri
            return photoUri
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
