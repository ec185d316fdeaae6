/*
 * Watches UI state changes for an AppCore host and ties them to a suspended Boolean continuation.
 */
package app.ads.delaycontrol

import android.view.View
import app.ads.databinding.PopupLayoutBinding
import app.media.model.ResultConsumer as ResultCallback
import app.http.request.model.UiState

class ItemSource<T : UiState>(private val host: AppCore, private val continuation: kotlin.coroutines.Continuation<Boolean>) : ResultCallback {

    /**
     * A null value or any ordinal other than 3, 6 or 7 falls to the empty branch and does nothing.
     */
    override fun accept(cellExtra: Any?) {
        when ((cellExtra as UiState?)?.ordinal) {
            // Ordinal 3 only hides the popup container and leaves the continuation suspended.
            3 -> {
                (host.owner.binding as PopupLayoutBinding).containerView.setVisibility(View.GONE)
            }
            6, 7 -> {
                continuation.resumeWith(Result.success(true))
            }
            else -> {}
        }
    }
}
