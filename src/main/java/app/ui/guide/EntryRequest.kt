package app.ui.guide

/** A config request: the entries that it asks for. */
interface EntryRequest {
    val entries: List<Any?>?
}
