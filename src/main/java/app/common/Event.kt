package app.common

/** A result handed once to the observers of a LiveData: the [data] it carries. */
open class Event<out T>(val data: T)
