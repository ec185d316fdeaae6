/*
 * Builds an Album from the cursor's current row, taking its id, name and cover path from three
 * columns. It then runs a second query on MediaStore external images, filtered by a selection
 * built from another column name with folderId as the only argument. The row count of that result
 * becomes the album's count.
 */
package app.media.store

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.selection.model.Album
import O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O as AltStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ImageQuery{
    /**
     * The cursor must already be on a row; if a column name is missing, getColumnIndex returns -1
     * and getString fails.
     */
    fun readImage(context: Context, cursor: Cursor): Album {
        val folderId: String = cursor.getString(cursor.getColumnIndex(StringDecoder.o0o00o(byteArrayOf(), 31)))
        val folderName: String = cursor.getString(cursor.getColumnIndex(StringDecoder.o0o00o(byteArrayOf(), 120)))
        // Not read from the cursor; this name is only used to build the count query's selection.
        val selectionColumn: String = AltStringDecoder.oOooO00O(byteArrayOf(), 141)
        val pathImage: String = cursor.getString(cursor.getColumnIndex(AltStringDecoder.oOooO00O(byteArrayOf(), 105)))
        val album = Album()
        album.id = folderId
        album.name = folderName
        album.coverPath = pathImage
        // Count the images that belong to this album
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getProjection(),
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(
                byteArrayOf(), 84,
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0oo0o(selectionColumn)
            ),
            arrayOf(folderId),
            null
        ).use { c ->
            when (c) {
                // If the query returns no cursor, the album is returned with count left unset.
                null->return album
            }
            album.count = c.count
            when (c.isClosed) {
                false -> c.close()
                else -> {}
            }
            return album
        }

    }

    /**
     * Builds a new four-column array on each call; the columns chosen do not change the row count
     * used above.
     */
    fun getProjection(): Array<String> {
        val projectionPhotos = ArrayList<String>()
        projectionPhotos += AltStringDecoder.oOooO00O(byteArrayOf(), 180)
        projectionPhotos += AltStringDecoder.oOooO00O(byteArrayOf(), 62)
        projectionPhotos += AltStringDecoder.oOooO00O(byteArrayOf(), 2)
        projectionPhotos += AltStringDecoder.oOooO00O(byteArrayOf(), 116)
        return projectionPhotos.toTypedArray()
    }

}
