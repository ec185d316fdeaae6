package app.feed.request

/** Small Kotlin helpers under the name the app calls them by. */
object CoroutineUtils {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyInit(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> asIterable(array: Array<out T>): Iterable<T> = array.asIterable()
}
