package app.ui.settings.handlers

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel

/** The scratch page's view model, as its content binding reads it. */
class SettingsViewModel : BaseViewModel() {

    /** The message shown in the page's marquee line. */
    @JvmField
    val statusMessage = MutableLiveData<String>()

    /** Whether the page's switch is on. */
    @JvmField
    val loadingState = MutableLiveData<Boolean>()
}
