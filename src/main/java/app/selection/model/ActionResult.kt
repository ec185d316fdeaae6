package app.selection.model

/** How moving a media file to the recycle bin ended. */
enum class ActionResult {
    /** The copy is in the bin and the media row is gone. */
    RECYCLED,

    /** The system asks the user's consent before the media row can be deleted. */
    PERMISSION_REQUIRED
}
