/*
 * Copies image files into the DCIM directory and registers them with the Android MediaStore, and
 * reads rows from the same image collection back as MediaItem objects. Both addToMediaStore and
 * queryItems get their target from getContentUri, so inserts and reads reach the same collection.
 * queryItems builds its query from getProjection and hands each cursor row to readItem, which
 * turns it into a MediaItem or rejects it. The class keeps no state of its own.
 */
package app.media.store

import app.selection.model.MediaItem
import app.storage.FileHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.core.io.paths.PathChecks
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import java.io.File

class MediaStoreHelper {
    /**
     * Builds a fixed list of twelve column names for queryItems; readItem finds columns by name,
     * so their order here matters only to the query.
     */
    fun getProjection(): Array<String> {
        val projection = ArrayList<String>()
        projection.add(StringDecoder.decode(byteArrayOf(), 233))
        projection.add(TextDecoder.decode(byteArrayOf(), 211))
        projection.add(StringDecoder.decode(byteArrayOf(), 132))
        projection.add(StringDecoder.decode(byteArrayOf(), 119))
        projection.add(TextDecoder.decode(byteArrayOf(), 131))
        projection.add(TextDecoder.decode(byteArrayOf(), 25))
        projection.add(TextDecoder.decode(byteArrayOf(), 112))
        projection.add(StringDecoder.decode(byteArrayOf(), 42))
        projection.add(TextDecoder.decode(byteArrayOf(), 88))
        projection.add(StringDecoder.decode(byteArrayOf(), 8))
        projection.add(TextDecoder.decode(byteArrayOf(), 85))
        projection.add(TextDecoder.decode(byteArrayOf(), 59))
        return projection.toTypedArray()
    }

    fun getContentUri(): Uri {
        // On Android 10 (Q) and later the collection is resolved from a volume name passed to
        // getContentUri; older releases use the fixed external images URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(
                TextDecoder.decode(byteArrayOf(), 231)
            ) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Shared completion callback for the scan started in addToMediaStore; it takes no action when
     * a scan finishes.
     */
    object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?){
        }
    }

    fun addToMediaStore(context: Context, filePath: String): Boolean {
        val contentResolver = context.contentResolver
        // The target is the DCIM path joined to the source file's name, so two sources with the
        // same file name map to the same target file.
        val parentDirectory: File = File(
            FileHelper.getDcimPath() + StringDecoder.decode(byteArrayOf(), 175) + FileHelper.getFileName(filePath)
        )
        val desiredLocation = parentDirectory.absolutePath
        // The copy has to finish before the values are filled, because the size stored below is
        // read from the new file on disk.
        FileHelper.copyFile(filePath, desiredLocation)
        val timeInMillis = System.currentTimeMillis()
        val values = ContentValues()
        //the new copy of the file
        val newCopy = parentDirectory
        values.put(StringDecoder.decode(byteArrayOf(), 132), newCopy.name)
        values.put(TextDecoder.decode(byteArrayOf(), 210), newCopy.name)
        values.put(StringDecoder.decode(byteArrayOf(), 90), StringDecoder.decode(byteArrayOf(), 151))
        // One timestamp in milliseconds is stored under three keys, so all three hold the same
        // value.
        values.put(StringDecoder.decode(byteArrayOf(), 209), timeInMillis)
        values.put(StringDecoder.decode(byteArrayOf(), 60), timeInMillis)
        values.put(StringDecoder.decode(byteArrayOf(), 45), timeInMillis)
        values.put(StringDecoder.decode(byteArrayOf(), 129), 0)
        values.put(StringDecoder.decode(byteArrayOf(), 189), newCopy.absolutePath)
        values.put(TextDecoder.decode(byteArrayOf(), 131), newCopy.length())
        contentResolver.insert(getContentUri(), values)
        // The scan starts after the insert and is given no MIME types.
        MediaScannerConnection.scanFile(context, arrayOf(newCopy.path), arrayOf(), ScanCompletedListener)
        return true
    }

    /**
     * Expects the cursor to be on a row that holds every named column; a missing column gives an
     * index of -1.
     */
    fun readItem(context: Context, cursor: Cursor): MediaItem? {
        val size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 62)))
        val path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 123)))

        // The row is rejected before the other columns are read when the path is null or empty,
        // the size is negative, or PathChecks refuses the path; a size of 0 still passes here.
        if (path.isNullOrEmpty() || size < 0 || !PathChecks.isValidPath(path))
            return null

        val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 213)))
        val displayName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 49)))
        val mime = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 245)))
        val album = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 71)))
        val bucket = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 152)))
        val dateAdded = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 192)))
        val width = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 177)))
        val height = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 158)))

        // A zero width or height also rejects the row, so an entry of 0 x 480 returns null.
        if (width == 0L || height == 0L)
            return null

        // The stored date is multiplied by 1000, so a value of 1500 becomes 1500000 in the
        // MediaItem.
        return MediaItem(
            id = id,
            title = displayName,
            path = path,
            dateAdded = dateAdded * 1000L,
            bucketName = bucket,
            size = size,
            mimeType = mime,
            extra = album
        )
    }

    fun queryItems(context: Context, dir: String, start: Int, limit: Int): MutableList<MediaItem> {
        val items = mutableListOf<MediaItem>()
        val resolver = context.contentResolver

        // The selection gets one argument, dir, bound through selectArgs instead of being joined
        // into the query text.
        val selection = TextDecoder.decode(byteArrayOf(), 7)
        val selectArgs = arrayOf(dir)
        val sort = StringDecoder.decode(byteArrayOf(), 107)
        val projection = getProjection()
        val uri = getContentUri()

        try {
            resolver.query(
                uri,
                projection,
                selection,
                selectArgs,
                sort
            )?.use {
                it.moveToFirst()
                do {
                    // Rows accepted by readItem must also have a size above zero; a null size
                    // counts as 0 and is dropped.
                    readItem(context,it)?.takeIf {item ->
                        (!item.isVideo || !item.isImage) && (item.size ?: 0L) > 0L
                    }?.let { item ->
                        items.add(item)
                    }
                } while (it.moveToNext())

                if (!it.isClosed)
                    it.close()
            }
        } catch (e: Exception) {
            // Any failure during the query or the loop is logged and swallowed, so the caller gets
            // the items collected up to that point, possibly none.
            Log.d(StringDecoder.decode(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 105) + e.message)
        }
        return items
    }
}
