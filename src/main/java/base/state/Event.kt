package base.state

/** A state handed to views through LiveData: a value that came, one still in progress, or a message with a value if any. */
sealed class Event<out T>(val value: T?) {
    class Success<out T>(value: T) : Event<T>(value)

    class Progress<out T>(value: T) : Event<T>(value)

    class Resolved<out T>(val message: String, value: T?) : Event<T>(value)
}
