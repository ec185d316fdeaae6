/*
 * Exercises MediaLoader's helpers against the MediaRows provider. addToMediaStore must copy a
 * small file into the DCIM path, insert one row under the helper's content uri and pass the copy's
 * path to the media scanner. The row's values must include the copy's length. Reading the only
 * image row back through uriSource.readImage must give an album whose id and cover path are both
 * that length as text, with a count of 1.
 */
package app.gallerytest

import android.provider.MediaStore
import app.cleanup.ui.MediaLoader
import app.storage.FileHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaStoreTest {

    @Test
    fun aPhotoIsCopiedToDcimAddedAndScannedAndItsAlbumIsCounted() {
        val app = RuntimeEnvironment.getApplication()
        val media = Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // Creates the DCIM folder up front so the copy's destination exists.
        File(FileHelper.getDcimPath()).mkdirs()

        val loader = MediaLoader.getInstance()
        assertTrue(loader.mediaStoreHelper.addToMediaStore(app, photo.path))

        // the copy sits under the DCIM path, named after the photo
        val dcim = File(FileHelper.getDcimPath())
        // Searches both the DCIM folder and its parent. It keeps the file whose path starts with
        // the DCIM path and whose name ends in photo.jpg. single fails if no file matches or more
        // than one does.
        val copy = (dcim.listFiles().orEmpty().toList() + dcim.parentFile!!.listFiles().orEmpty().toList())
            .single { it.isFile && it.path.startsWith(dcim.path) && it.name.endsWith("photo.jpg") }
        assertArrayEquals(photo.readBytes(), copy.readBytes())
        val row = media.rows.single()
        assertEquals(loader.mediaStoreHelper.getContentUri(), row.uri)
        // The length is matched against every stored value, so the check does not depend on a
        // column name.
        assertTrue(row.values.valueSet().any { it.value == copy.length() })
        // Robolectric's ShadowMediaScannerConnection records each path passed to the scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.path))

        // the album row read back: its column names are hidden strings (empty here), so one value fills them
        val column = StringDecoder.o0o00o(byteArrayOf(), 0)
        val bucket = media.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(column), null, null, null)
        bucket.moveToFirst()
        val album = loader.uriSource.readImage(app, bucket)
        assertEquals(copy.length().toString(), album.id)
        assertEquals(album.id, album.coverPath)
        assertEquals(1, album.count)
    }
}
