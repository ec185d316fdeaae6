package app.data.model

/**
 * A media file in the recycle bin: [title] is the path of its copy in the bin, [size] the original's
 * date added, [url] its media type and [expiresAt] the time it was moved to the bin.
 */
class Record(
    @JvmField val id: Long,
    @JvmField val title: String?,
    @JvmField val size: Long?,
    @JvmField val url: String?,
    @JvmField val expiresAt: Long?
) {
    /** Whether the record has a media type. */
    fun hasUrl(): Boolean = !url.isNullOrEmpty()
}
