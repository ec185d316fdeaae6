package app.config

data class ScanRequest (
    var offset: Long = 0,
    var length: Long = 0,
    var filters: MutableList<SettingsEntry?>? = null,
    var active: Boolean = false
) {
    /** The scanned total ([length]) and the selected part of it ([offset]), under the names the clean page shows them by. */
    val totalSize: Long
        get() = length

    val selectedSize: Long
        get() = offset

    /** The selected categories ([filters]), under the name the clean button reads them by. */
    val items: List<SettingsEntry>?
        get() = filters?.filterNotNull()
}
