package app.time.remote.auth

/** The cloud API's key pair under this package's name. */
typealias SessionToken = com.app.main.image.net.SessionToken
