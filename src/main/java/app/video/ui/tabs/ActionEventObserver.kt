/*
 * Runs the callback only when a non-null UiState with ordinal 6 arrives; null and every other
 * state are ignored.
 */
package app.video.ui.tabs

import app.state.core.function.StateConsumer
import app.http.request.model.UiState

class ActionEventObserver<T> @JvmOverloads constructor(@JvmField val callback: () -> Unit) : StateConsumer<T> {

    override fun accept(t: T) {
        val state = t as UiState?
        if (state != null) {
            if (state.ordinal == 6) {
                callback()
                return
            }
            return
        }
    }
}
