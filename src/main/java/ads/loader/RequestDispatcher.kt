package ads.loader

import app.http.request.model.TypedEntry

/** Decides which ad entries of the config this app loads and keeps itself: those that none of its filters blocks. */
class RequestDispatcher(private val config: RequestConfig) {

    fun canHandle(entry: TypedEntry): Boolean = config.filters.none { it?.apply(entry) == true }
}
