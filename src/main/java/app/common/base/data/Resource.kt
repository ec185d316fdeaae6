package app.common.base.data

/** A loaded value's state: loaded, still loading, loaded with nothing in it, or failed with a message; each state carries its data. */
sealed class Resource<out T>(val data: T?) {
    class Success<out T>(val value: T) : Resource<T>(value)
    class Loading<out T>(data: T? = null) : Resource<T>(data)
    class Error<out T>(val message: String, data: T? = null) : Resource<T>(data)
    class Empty<out T>(data: T? = null) : Resource<T>(data)

    val isSuccess: Boolean get() = this is Success
    val isLoading: Boolean get() = this is Loading
}
