package app.ui.dialog

import androidx.fragment.app.FragmentManager
import app.dialog.launcher.DialogLauncher
import app.media.model.ResultCallback

/** An ad dialog's state as its callback gets it, under the name the gallery pages give it. */
typealias DialogEvent = app.http.request.model.UiState

/** The callback of an ad dialog, which gets each [DialogEvent]. */
typealias DialogCallback = ResultCallback<Any?>

/** Shows ad dialogs for the gallery pages. */
object DialogHelper {

    /** Shows the ad [adId] as a dialog in [fragmentManager] and hands each of its states to [callback]. */
    fun show(adId: String, fragmentManager: FragmentManager, callback: DialogCallback) {
        DialogLauncher.showDialog(adId, fragmentManager) { state -> callback.accept(state) }
    }
}
