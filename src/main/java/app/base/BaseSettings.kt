package app.base

/** Holds the implementation that a settings facade forwards its calls to; none until one is set. */
abstract class BaseSettings<T> {
    var delegate: T? = null
}
