/*
 * Runs MediaDeleteAction on media rows backed by real files. In the first test, the action must
 * copy the file somewhere under the app's data folder and delete its MediaRows row. It must then
 * fail with an IllegalArgumentException mentioning an empty name, before any result reaches the
 * callback. In the second test, two files named beach.jpg from folders a and b must both survive
 * as copies with their own contents, so the name clash must not overwrite the first copy.
 */
package app.gallerytest

import android.content.ContentValues
import android.provider.MediaStore
import app.gallery.recycled.job.MediaDeleteAction
import app.job.Job
import app.media.store.MediaStoreHelper
import app.selection.model.MediaItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {

    @Test
    fun movingToTheBinCopiesTheFileAndDeletesTheRowThenStopsAtTheHiddenDatabaseName() {
        val app = RuntimeEnvironment.getApplication()
        val media = Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
        val photo = File(app.filesDir, "beach.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -31, 7, 7)) }
        // The empty row supplies an id. MediaItem takes that id from the returned uri's last
        // segment, so the action deletes exactly this row.
        val rowUri = media.insert(MediaStoreHelper().getContentUri(), ContentValues())
        val item = MediaItem(id = rowUri.lastPathSegment!!.toLong(), path = photo.path, mimeType = "image/jpeg")
        val results = mutableListOf<Any>()

        // the record goes to the gallery database, whose file name is a hidden string (empty here): Room refuses it
        val failure = runCatching { MediaDeleteAction(Job.Payload(item), app, { results += it }).run() }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
        assertTrue(failure!!.message!!.contains("empty name"))

        // Walking from the parent of cacheDir covers the app's whole data folder. Exactly one file
        // other than the photo may end in beach.jpg.
        val copy = app.cacheDir.parentFile!!.walk().single { it.isFile && it != photo && it.name.endsWith("beach.jpg") }
        assertArrayEquals(photo.readBytes(), copy.readBytes())
        // The row is already gone when the failure occurs.
        assertEquals(0, media.rows.size)
        // The failure ends run before the callback is ever called.
        assertTrue(results.isEmpty())
    }

    @Test
    fun twoFilesOfTheSameNameFromDifferentFoldersAreBothKeptInTheBin() {
        val app = RuntimeEnvironment.getApplication()
        val media = Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
        val photos = listOf("a", "b").map { folder ->
            File(app.filesDir, "$folder/beach.jpg").apply { parentFile!!.mkdirs(); writeBytes(folder.toByteArray()) }
        }
        for (photo in photos) {
            val rowUri = media.insert(MediaStoreHelper().getContentUri(), ContentValues())
            val item = MediaItem(id = rowUri.lastPathSegment!!.toLong(), path = photo.path, mimeType = "image/jpeg")
            // Each run fails at the same database step as in the first test. runCatching discards
            // that failure so the loop reaches the second file.
            runCatching { MediaDeleteAction(Job.Payload(item), app, null).run() }
        }

        val copies = app.cacheDir.parentFile!!.walk().filter { it.isFile && it !in photos && it.name.endsWith("beach.jpg") }
        // Each file's content is its folder name, so a set of "a" and "b" shows that both copies
        // were kept.
        assertEquals(setOf("a", "b"), copies.map { it.readText() }.toSet())
    }
}
