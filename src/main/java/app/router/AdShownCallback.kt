package app.router

import app.callbacks.utils.DebugLog
import app.http.request.model.Request2
import app.media.model.ResultCallback

/** Takes the ad dialog's request as it starts and writes it to the dialog's log. */
class AdShownCallback(private val fragment: AdDialogFragment) : ResultCallback<Request2> {
    override fun accept(result: Request2) {
        DebugLog.logDebug(fragment.javaClass.simpleName, result.name)
    }
}
