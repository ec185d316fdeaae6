package app.core.base

/** Holds the implementation that a facade forwards to, set once at start-up. */
open class DelegateHolder<T> {
    @Volatile
    var delegate: T? = null
}
