package app.config

data class ScanRequest (
    var offset: Long = 0,
    var length: Long = 0,
    var filters: List<SettingsEntry>? = null,
    var active: Boolean = false
)
