/*
 * Runs the given action only when the received UiState has ordinal 6. Null and all other states
 * are ignored.
 */
package app.home.tabs

import app.http.request.model.UiState
import app.media.model.ResultCallback

class StateObserver<T> constructor(private val action: () -> Unit) : ResultCallback<Any?> {
    override fun accept(value: Any?) {
        val state = value as UiState?
        if (state != null && state.ordinal == 6) {
            action.invoke()
        }
    }
}
