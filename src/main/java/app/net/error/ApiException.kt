package app.net.error

/** A cloud API answer that could not be read. */
class ApiException(message: String) : RuntimeException(message)
