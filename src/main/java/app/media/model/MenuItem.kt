package app.media.model

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData

/** One category of junk found by a scan: its type, name, owning package, icon, total size and the files in it. */
class MenuItem(
    var type: Int = 0,
    var name: String = "",
    var packageName: String = "",
    var icon: Drawable? = null,
    var size: Long = 0L,
    var source: Any? = null,
    var children: MutableList<DownloadItem>? = null,
    var viewIntent: Intent? = null,
) {
    /** A line under the category's name, when its scan gives one; the junk detail rows show it. */
    var description: LiveData<String>? = null

    /** The name, the owning package and the line under the name, under the names the junk detail page copies them by. */
    val title: String
        get() = name

    val tag: String
        get() = packageName

    val subtitle: Any?
        get() = source

    /** The total size under the name that the WeChat speed card adds up. */
    val createValue: Long
        get() = size

    /** The size under the name that the WeChat junk popup adds up. */
    var count: Long
        get() = size
        set(value) {
            size = value
        }

    /** The total size under the name that the menu rows and scan headers read. */
    var timestamp: Long
        get() = size
        set(value) {
            size = value
        }
}
