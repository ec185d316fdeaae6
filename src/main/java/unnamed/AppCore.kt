package unnamed

/** Shared actions of the app's pages. */
object AppCore {
    /** The action of a button that does nothing more than its page's own handling. */
    val defaultAction: () -> Unit = {}
}
