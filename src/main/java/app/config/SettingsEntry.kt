package app.config

import app.media.model.DownloadItem

data class SettingsEntry(
    var flag: Boolean = true,
    var name: String = "",
    var label: Long = 0,
    var items: List<DownloadItem>? = null
) {
    /** The kind of rows the category holds; the section's categories are of type 1. */
    var type: Int = 0

    /** A category made under the names the clean page's scan result observer uses. */
    constructor(isExpanded: Boolean, entryName: String, entrySize: Long, entryItems: List<DownloadItem>?, type: Int) :
        this(isExpanded, entryName, entrySize, entryItems) {
        this.type = type
    }

    /** Whether the category is picked for cleaning ([flag]), under the names the category rows read and flip it by. */
    var enabled: Boolean
        get() = flag
        set(value) {
            flag = value
        }

    val isEnabled: Boolean
        get() = flag

    /** The category's name and total size, under the names its row shows them by. */
    val title: String
        get() = name

    val size: Long
        get() = label
}
