package app.router

import androidx.fragment.app.FragmentManager
import app.background.edit.capture.StateConsumer
import app.dialog.launcher.DialogLauncher
import app.http.request.model.UiState

/** Shows an ad dialog before a step of a page: the step runs once the ad is closed. */
object DialogRouter {

    fun show(adId: String, fragmentManager: FragmentManager, taskAction: () -> Unit) {
        val consumer = StateConsumer<UiState>(taskAction)
        DialogLauncher.showDialog(adId, fragmentManager) { state -> consumer.accept(state) }
    }
}
