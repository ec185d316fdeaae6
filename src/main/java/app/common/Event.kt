package app.common

import app.base.lib.common.core.result.state.Success

/** A result handed once to the observers of a LiveData: the [data] it carries. */
open class Event<out T>(val data: T) {

    /** Whether the result is a [Success]. */
    fun isSuccess(): Boolean = this is Success<*>
}
