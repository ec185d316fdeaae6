package app.time.remote.config

/** The cloud API client under this package's name. */
typealias ClientConfig = app.net.adapter.ClientSession
