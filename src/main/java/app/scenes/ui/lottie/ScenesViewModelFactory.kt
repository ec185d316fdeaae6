package app.scenes.ui.lottie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the scene page's view model, which the page and its landing fragments share. */
class ScenesViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScenesViewModel() as T
}

/** The landing fragments' name for [ScenesViewModelFactory]. */
typealias LandingViewModel = ScenesViewModelFactory
