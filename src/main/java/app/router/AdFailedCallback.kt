package app.router

import app.http.request.model.Request2
import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent

/** Passes the ad's states on to whoever opened the ad dialog; a failed ad (result -2) or a closed one ends the dialog. */
class AdFailedCallback(private val fragment: AdDialogFragment) : ResultCallback<ClickEvent<Request2>> {
    override fun accept(result: ClickEvent<Request2>) {
        fragment.resultCallback?.accept(result)
        when (result.state) {
            UiState.FAILED, UiState.UNAVAILABLE -> {
                fragment.setResult(-2)
                if (fragment.isAdded) fragment.dismissAllowingStateLoss()
            }
            UiState.CLOSED -> if (fragment.isAdded) fragment.dismissAllowingStateLoss()
            else -> Unit
        }
    }
}
