package app.media.store

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import app.selection.model.Album
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Reads video album data from MediaStore.
 *
 * Queries video albums and retrieves metadata like name, cover path,
 * and media count.
 */
class VideoMediaReader {

    /**
     * Queries video album information from a cursor.
     *
     * @param context Application context
     * @param cursor Album cursor
     * @return Album object with metadata
     */
    fun queryVideo(context: Context, cursor: Cursor): Album {
        val album = Album()
        val id = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 26)))
        val name = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 79)))
        val selection = TextDecoder.decode(byteArrayOf(), 239)
        val coverPath = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 79)))
        album.id = id
        
        album.name = name
        
        album.coverPath = coverPath
        val url = TextDecoder.decode(byteArrayOf(), 57)
        
        album.url = url
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            MessageFormatter.buildSelection(byteArrayOf(), 187, MessageFormatter.createBuilder(selection)),
            arrayOf(id),
            null
        )
        if (cursor != null) {
            cursor.use { 
                album.count = cursor.count
                if (!cursor.isClosed) cursor.close()
            }
        }
        return album
    }

    /**
     * Gets MediaStore projection for queries.
     *
     * @return Array of column names to retrieve
     */
    fun getProjection(): Array<String> {
        val projection = ArrayList<String>()
        projection.add(StringDecoder.decode(byteArrayOf(), 27))
        projection.add(StringDecoder.decode(byteArrayOf(), 202))
        projection.add(TextDecoder.decode(byteArrayOf(), 234))
        return projection.toTypedArray()
    }
}
