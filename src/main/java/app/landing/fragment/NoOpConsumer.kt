/*
 * A single ResultCallback for UiState whose accept ignores every value, null included.
 */
package app.landing.fragment

import app.http.request.model.UiState
import app.media.model.ResultCallback

object NoOpConsumer : ResultCallback<UiState> {
    override fun accept(v: UiState?) {
    }
}
