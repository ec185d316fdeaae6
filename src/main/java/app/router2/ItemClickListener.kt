package app.router2

/** The web pages' download listener under the name the web view controller gives it. */
typealias ItemClickListener = DownloadHandler
