/*
 * Reads rows from a content provider into MediaItem lists along two parallel paths. queryItems
 * takes its URI and row decoding from rowMapper, while loadItems takes URI, projection and row
 * decoding from mediaStoreHelper. Both treat the text of Int.MIN_VALUE as "no filter", keep only
 * rows that decode as an image or video with a positive dateAdded, and return whatever was
 * gathered if the query throws. One shared instance is reached through getInstance.
 */
package app.cleanup.ui

import android.content.Context
import android.util.Log
import app.selection.model.MediaItem
import app.media.store.ImageQuery
import app.media.store.MediaStoreHelper
import app.media.store.MediaStoreWriter
import app.media.store.VideoMediaReader

class MediaLoader {

    companion object {
        /**
         * Built on the first getInstance call; LazyThreadSafetyMode.NONE adds no locking around
         * that creation.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.NONE) { MediaLoader() }
        fun getInstance(): MediaLoader = lazyInstance.value

        init {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 41)
        }
    }

    @JvmField
    var mediaStoreHelper = MediaStoreHelper()
    @JvmField
    var rowMapper = MediaStoreWriter()
    @JvmField
    var uriSource = ImageQuery()
    @JvmField
    var columnProjector = VideoMediaReader()

    fun queryItems(context: Context, selection: String, minSize: Int, minDuration: Int): List<MediaItem> {
        val items = mutableListOf<MediaItem>()

        val applicationContext = context.applicationContext
        val contentResolver = applicationContext.contentResolver

        // Build query parameters from selection
        val mediaType = if (selection != Int.MIN_VALUE.toString()) {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 194)
        } else {
            null
        }

        val selectionArgs = if (selection != Int.MIN_VALUE.toString()) {
            arrayOf(selection)
        } else {
            null
        }

        // Define projection (columns to retrieve)
        val projection = arrayOf(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 6),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 125),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 150),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 122),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 72),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 87),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 153),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 60),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 58)
        )

        // Query media items
        val sortOrder = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 175)
        val queryUri = rowMapper.getContentUri()

        try {
            contentResolver.query(
                queryUri,
                projection,
                mediaType,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                cursor.moveToFirst()
                // The do-while reads the row under the cursor before advancing, so the first row
                // is decoded before moveToNext is called.
                do {
                    val item = rowMapper.readEntry(context, cursor)
                    // A row is kept only if it decodes as a video or an image and dateAdded is
                    // above zero; a row with dateAdded 0 is dropped.
                    if ((item.isVideo || item.isImage) && item.dateAdded > 0) {
                        items.add(item)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            // Any exception is logged with its message and not rethrown, so callers receive the
            // rows collected before the failure, possibly an empty list.
            Log.d(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 40),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 31) + e.message
            )
        }

        return items
    }

    fun loadItems(context: Context, selection: String, minSize: Int, minDuration: Int): List<MediaItem> {
        val items = mutableListOf<MediaItem>()

        // Build query parameters from selection
        val uri = mediaStoreHelper.getContentUri()
        val projection = mediaStoreHelper.getProjection()

        // Uses the same sentinel rule as queryItems: Int.MIN_VALUE as text gives a null clause and
        // null arguments.
        val selectionClause = if (selection != Int.MIN_VALUE.toString()) O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 222) else null
        val selectionArgs = if (selection != Int.MIN_VALUE.toString()) arrayOf(selection) else null
        val sortOrder = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 111)

        try {
            val applicationContext = context.applicationContext
            val contentResolver = applicationContext.contentResolver
            // ContentResolver.query can return null, for example when no provider answers the URI;
            // that case yields an empty list.
            val cursor = contentResolver.query(uri, projection, selectionClause, selectionArgs, sortOrder)

            if (cursor != null) {
                // A fresh cursor starts before its first row, so moveToNext visits every row and
                // an empty cursor adds nothing.
                while (cursor.moveToNext()) {
                    val mediaItem = mediaStoreHelper.readItem(context, cursor)
                    // readItem may return null; such rows are skipped along with those failing the
                    // type and date checks.
                    if (mediaItem != null && (mediaItem.isVideo || mediaItem.isImage) && mediaItem.dateAdded>0) {
                        items.add(mediaItem)
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Log.d(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 138),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 104) + e.message
            )
        }

        return items
    }
}
