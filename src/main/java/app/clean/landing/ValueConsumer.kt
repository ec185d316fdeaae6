/*
 * Casts each accepted value to UiState, throwing for any other type, and does nothing more with
 * it.
 */
package app.clean.landing

import app.http.request.model.UiState
import app.media.model.ResultCallback

object ValueConsumer : ResultCallback<Any> {

    override fun accept(data: Any) {
        val uiValue = data as UiState
    }
}
