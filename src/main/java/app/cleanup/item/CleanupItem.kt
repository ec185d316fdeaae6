/*
 * Holds one cleanup entry as read-only values, with equality and hashing over all ten constructor
 * fields. Size and last-used time are not stored but recomputed on every read, from the file at
 * path and from a query keyed by name.
 */
package app.cleanup.item

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.context.appContext
import java.io.File
import java.util.UUID

class CleanupItem(
    val name: String,
    val description: String,
    val icon: Drawable,
    val category: String,
    val timestamp: Long,
    val count: Long,
    val totalSize: Long,
    val path: String,
    val checked: Boolean,
    val key: String?
) {
    init {
        // Parsed only for validation; an invalid value throws IllegalArgumentException.
        UUID.fromString(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 5))
    }

    /**
     * Queried fresh on each access using name, so repeated reads can differ and each one costs a
     * lookup.
     */
    val lastUsed: Long? get() {
        return AppNotifyAdapter.queryLastUsed(appContext, name)
    }

    val size: Long get() {
        // An empty path gives 0; otherwise the length is read from disk each time, and
        // File.length() also returns 0 for a missing file, so this can differ from totalSize.
        return if (TextUtils.isEmpty(path)) 0L else File(path).length()
    }

    override fun toString(): String {
        return description + "\n" + icon + "\n" + category + "\n" + timestamp + "\n" + count + "\n" + totalSize + "\n" + path + checked + "\n" + key
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CleanupItem) return false
        return name == o.name && description == o.description && icon == o.icon && category == o.category && timestamp == o.timestamp && count == o.count && totalSize == o.totalSize && path == o.path && checked == o.checked && key == o.key
    }

    override fun hashCode(): Int {
        var result: Int = name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (if ((checked)) 1 else 0)
        // Covers the same ten fields as equals, so equal items hash alike; checked adds 1 or 0,
        // and a null key adds 0.
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }
}
