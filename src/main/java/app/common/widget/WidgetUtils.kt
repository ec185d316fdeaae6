package app.common.widget

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.common.options.ShowOptions
import app.dialog.launcher.DialogLauncher
import app.http.request.model.UiState

/** Ads that pages show in a container of their own. */
object WidgetUtils {

    /** Shows the media ad [adId] in [container] for as long as [owner] lives, when [options] enable it; [listener] hears its states. */
    fun showDefaultMediaSaved(
        adId: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        options: ShowOptions,
        listener: (UiState) -> Unit
    ) {
        if (options.enabled) {
            DialogLauncher.displayIn(adId, container, owner, listener = listener)
        }
    }
}
