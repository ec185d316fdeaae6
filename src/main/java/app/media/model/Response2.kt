package app.media.model

/** A result with a status code (0 = success), a message and, on success, its data. */
data class Response2<T>(val code: Int, val message: String, val data: T? = null) {
    /** [data] under the name the hot-list worker reads it by. */
    val body: T? get() = data
    /** The data, under the name the news pages read. */
    @JvmField
    val body: T? = data

    fun isSuccess(): Boolean = code == 0
}
