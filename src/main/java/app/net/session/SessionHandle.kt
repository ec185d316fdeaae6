package app.net.session

/** The cloud API client under this package's name. */
typealias SessionHandle = app.net.adapter.ClientSession
