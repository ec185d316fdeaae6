package lib.ui.widget.refresh

/** Asked to load the next page when the list reaches its end. */
fun interface LoadListener {
    fun onLoad()
}
