package app.media.model

/** The labels that a scanned junk category carries: its group and its model type. */
data class ItemSource(
    val group: String = "",
    val modelType: String = "",
)
