package app.http.request.model

/** The ad cache's request for the placement kept under [url] (its key): a [Request2] of that name. */
fun EntryRecord(url: String): Request2 = Request2(url)
