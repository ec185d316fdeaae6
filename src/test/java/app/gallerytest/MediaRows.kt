package app.gallerytest

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * The tests' media store: rows that a test inserts under the `media` authority, kept per content
 * uri path (images or video); each query gets a fresh cursor of the asked columns.
 */
class MediaRows : ContentProvider() {
    class Row(val id: Long, val uri: Uri, val values: ContentValues)

    val rows = mutableListOf<Row>()
    private var nextId = 1L

    override fun onCreate() = true

    private fun kind(uri: Uri) = if (uri.pathSegments.contains("video")) "video" else "images"

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = Row(nextId++, uri, ContentValues(values ?: ContentValues()))
        rows += row
        return ContentUris.withAppendedId(uri, row.id)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf("")
        val cursor = MatrixCursor(columns)
        rows.filter { kind(it.uri) == kind(uri) }.forEach { row -> cursor.addRow(columns.map { row.values.get(it) }) }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        return if (rows.removeAll { it.id == id && kind(it.uri) == kind(uri) }) 1 else 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null
}
