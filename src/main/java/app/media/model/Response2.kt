package app.media.model

/** A result with a status code (0 = success), a message and, on success, its data. */
data class Response2<T>(@JvmField val code: Int, @JvmField val message: String, @JvmField val data: T? = null) {
    /** The data, under the name the news pages and the hot-list worker read. */
    @JvmField
    val body: T? = data

    fun isSuccess(): Boolean = code == 0
}
