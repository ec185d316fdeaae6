/*
 * Holds splash load progress for observers and cancels the stored job when this view model is
 * cleared.
 */
package app.splash.state

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import ui.binding.BaseViewModel

class LoadTimeoutState : BaseViewModel() {
    val progress = MutableLiveData<Float>()
    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }
}
