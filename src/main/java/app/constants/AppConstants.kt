package app.constants

/** The app's fixed keys. */
object AppConstants {

    /**
     * Key of the console's checkbox flag ([app.props.console.ToggleListener]). No file of the tree
     * holds its value: it is the empty key, where the hidden keys all meet.
     */
    const val textC: String = ""
}
