/*
 * Runs the callback only when the accepted value is a non-null UiState whose ordinal is 6.
 */
package app.background.edit.capture

import app.http.request.model.UiState
import app.media.model.ResultCallback

internal class StateConsumer<T>(val callback: () -> Unit) : ResultCallback<T> {
    override fun accept(p1: T) {
        val uiState = p1 as UiState?
        if (uiState != null && uiState.ordinal == 6) {
            callback.invoke()
        }
    }
}
