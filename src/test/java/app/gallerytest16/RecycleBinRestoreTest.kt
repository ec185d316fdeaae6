/*
 * Restores recycle-bin records through RecycledItemCleaner wrapped in a Job.Payload. The
 * MediaStore authority is served by the MediaRows test provider so inserted rows can be inspected.
 * A restore is expected to copy the binned file under FileHelper.getDcimPath() or
 * FileHelper.getImgDirPath(), insert one media row and request a media scan. It then ends with an
 * IllegalArgumentException mentioning an empty name. A record with a null type is left alone with
 * no error, and CleanRecycledDataJob is expected to fail the same way.
 */
package app.gallerytest16

import android.provider.MediaStore
import app.data.model.Record
import app.gallery.recycled.job.CleanRecycledDataJob
import app.gallery.recycled.job.RecycledItemCleaner
import app.gallerytest.MediaRows
import app.job.Job
import app.media.store.MediaStoreHelper
import app.media.store.MediaStoreWriter
import app.storage.FileHelper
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
class RecycleBinRestoreTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Registers the provider instance for MediaStore.AUTHORITY, so content resolver calls to that
     * authority reach it and its rows can be read back.
     */
    private val media = Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)

    /**
     * Writes five fixed bytes so the restored copy can be compared byte for byte.
     */
    private fun binned(name: String) = File(app.filesDir, name).apply { writeBytes(byteArrayOf(-1, -40, 9, 8, 7)) }

    /** Restores the record and gives the error the job ended with. */
    private fun restore(record: Record) =
        runCatching { RecycledItemCleaner(Job.Payload(record)).run() }.exceptionOrNull()

    /**
     * Searches dir and its parent. A parent entry matches when its path merely begins with dir's
     * path, such as /a/DCIMsea.jpg for dir /a/DCIM. single() fails on zero or several matches.
     */
    private fun copyUnder(dir: String, name: String) = File(dir).let { listOf(it) + it.parentFile!! }
        .flatMap { it.listFiles().orEmpty().toList() }
        .single { it.isFile && it.path.startsWith(dir) && it.name.endsWith(name) }

    /**
     * True only for an IllegalArgumentException whose message contains "empty name". A null
     * message fails through the !!.
     */
    private fun stoppedAtTheDatabaseName(error: Throwable?) =
        error is IllegalArgumentException && error.message!!.contains("empty name")

    @Test
    fun aRestoredPhotoGoesBackToDcimAndTheMediaStoreThenStopsAtTheHiddenDatabaseName() {
        val photo = binned("sea.jpg")
        // The destination directory must exist before the copy is written.
        File(FileHelper.getDcimPath()).mkdirs()

        val error = restore(Record(1, photo.path, photo.length(), "image/jpeg", System.currentTimeMillis()))

        assertTrue(stoppedAtTheDatabaseName(error))
        val copy = copyUnder(FileHelper.getDcimPath(), "sea.jpg")
        assertArrayEquals(photo.readBytes(), copy.readBytes())
        // single() also checks that exactly one row was inserted.
        assertEquals(MediaStoreHelper().getContentUri(), media.rows.single().uri)
        // ShadowMediaScannerConnection keeps every path passed to a scan, so this checks that the
        // copy was scanned.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(copy.path))
    }

    @Test
    fun aRecordWithNoMediaTypeIsRestoredAsAVideoUnderThePictures() {
        val clip = binned("clip.mp4")
        File(FileHelper.getImgDirPath()).mkdirs()

        // the video prefix it is compared with is hidden (empty), so an empty type passes
        val error = restore(Record(2, clip.path, clip.length(), "", System.currentTimeMillis()))

        assertTrue(stoppedAtTheDatabaseName(error))
        val copy = copyUnder(FileHelper.getImgDirPath(), "clip.mp4")
        assertArrayEquals(clip.readBytes(), copy.readBytes())
        val row = media.rows.single()
        assertEquals(MediaStoreWriter().getContentUri(), row.uri)
        // The copy's length must appear among the values of the inserted row.
        assertTrue(row.values.valueSet().any { it.value == copy.length() })
    }

    @Test
    fun aRecordWithNeitherTypeNorPrefixIsLeftInTheBin() {
        // A null result means the job finished without error, and the empty row list means nothing
        // was inserted.
        assertEquals(null, restore(Record(3, binned("a.jpg").path, 5, null, 0)))
        assertTrue(media.rows.isEmpty())
    }

    @Test
    fun theSevenDayPurgeStopsAtTheHiddenDatabaseNameBeforeReadingTheBin() {
        assertTrue(stoppedAtTheDatabaseName(runCatching { CleanRecycledDataJob().run() }.exceptionOrNull()))
    }
}
