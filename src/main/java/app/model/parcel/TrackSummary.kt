package app.model.parcel

/** One background of the catalogue as a grid shows it: names, image addresses, use count and cell size. */
data class TrackSummary(
    val title: String?,
    val id: String?,
    val genre: String?,
    val album: String?,
    val url: String,
    val path: String?,
    val width: Int,
    val height: Int
)
