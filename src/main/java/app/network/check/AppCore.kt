package app.network.check

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scenes.ui.lottie.ScenesViewModel
import app.security.check.ValidatorHolder

/** Makes the device scan's view model and, where the page has none yet, the scene's. */
class AppCore : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            NetworkCheckViewModel(ValidatorHolder()) as T
        } else {
            ScenesViewModel() as T
        }
}
