package app.media.model

/** Progress of a scan: a state code, the category just found (none when the scan ends) and the running result. */
fun interface ItemClickListener<S, T, R> {
    fun onItemEvent(state: S, item: T?, result: R)
}
