package app.base.lib.common.core.result.state

import app.common.Event

/** A successful result carrying [data]. */
class Success<out T>(data: T) : Event<T>(data)
