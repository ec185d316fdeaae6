package app.binding.web

/**
 * Runtime exception that carries a numeric errorCode alongside its message.
 */
class RouterException(val errorCode: Int, message: String?) : RuntimeException(message)
