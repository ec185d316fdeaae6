package app.config

import app.media.model.DownloadItem

data class SettingsEntry(
    var flag: Boolean = true,
    var name: String = "",
    var label: Long = 0,
    var items: List<DownloadItem>? = null
)
