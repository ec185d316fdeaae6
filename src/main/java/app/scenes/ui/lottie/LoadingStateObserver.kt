package app.scenes.ui.lottie

import androidx.lifecycle.Observer
import app.scenes.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Lets the scene page go on to its next step once the scene's tasks have finished. */
class LoadingStateObserver(
    private val activity: ScenesActivity,
    private val continuation: Continuation<Unit>
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.viewModel.loadingFinished.removeObserver(this)
            continuation.resume(Unit)
        }
    }
}
