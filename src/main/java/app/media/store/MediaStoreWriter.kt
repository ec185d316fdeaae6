package app.media.store

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.selection.model.MediaItem
import app.storage.FileHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.io.File

/**
 * Writes and reads video data to MediaStore.
 *
 * Handles video insertion to device storage, media readout from cursors,
 * and media scanning.
 */
open class MediaStoreWriter {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 101)
    }

    /**
     * Reads video metadata from a cursor.
     *
     * @param context Application context
     * @param cursor Media cursor
     * @return MediaItem with video metadata
     */
    open fun readEntry(context: Context, cursor: Cursor): MediaItem {
        var id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 2)))
        var path = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 112)))
        var apiDisplayName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 253)))
        var fullName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 78)))
        var imgDir = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 102)))
        var mediaType = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 6)))
        var addDate: Long = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 111)))
        var size: Long = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 171)))
        return MediaItem(id = id, path = path, title = apiDisplayName, dateAdded = addDate, mimeType = mediaType, size = size, bucketName = fullName, thumbnail = imgDir)
    }

    /**
     * Copies a video into the storage directory and inserts it into MediaStore.
     *
     * @param context Application context
     * @param sourcePath Source video file path
     * @return always true
     */
    open fun insertVideo(context: Context, sourcePath: String): Boolean {
        val contentResolver = context.getContentResolver()
        var imgDir = File(FileHelper.getImgDirPath() + TextDecoder.decode(byteArrayOf(), 228) + FileHelper.getFileName(sourcePath))
        var toCopy = imgDir.getAbsolutePath()
        FileHelper.copyFile(sourcePath, toCopy)
        var addMs = System.currentTimeMillis()
        var values: ContentValues? = ContentValues()
        values?.put(TextDecoder.decode(byteArrayOf(), 196), imgDir.getName())
        values?.put(StringDecoder.decode(byteArrayOf(), 125), imgDir.getName())
        values?.put(StringDecoder.decode(byteArrayOf(), 148), StringDecoder.decode(byteArrayOf(), 27))
        values?.put(StringDecoder.decode(byteArrayOf(), 79), addMs)
        values?.put(TextDecoder.decode(byteArrayOf(), 76), addMs)
        values?.put(TextDecoder.decode(byteArrayOf(), 114), addMs)
        values?.put(TextDecoder.decode(byteArrayOf(), 205), imgDir.getAbsolutePath())
        values?.put(StringDecoder.decode(byteArrayOf(), 14), imgDir.length())
        var uri = contentResolver.insert(getContentUri(), values)
        Log.d(TextDecoder.decode(byteArrayOf(), 165), TextDecoder.decode(byteArrayOf(), 96) + uri)
        MediaScannerConnection.scanFile(context, arrayOf<String>(imgDir.getPath()), arrayOf<String>(), MediaScanListener)
        return true
    }

    /**
     * Gets content URI for external video media.
     *
     * @return MediaStore content URI
     */
    fun getContentUri(): Uri {
        var mExternaluri: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mExternaluri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
           
            mExternaluri = MediaStore.Video.Media.getContentUri(TextDecoder.decode(byteArrayOf(), 237))
        }
        return mExternaluri
    }

    /**
     * Callback for media scanner to handle scan completion.
     */
    private object MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            // Scan completed callback - no action needed
        }
    }
}
