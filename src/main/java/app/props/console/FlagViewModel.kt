package app.props.console

import ui.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData as oOOOO00

class FlagViewModel : BaseViewModel() {
    val enabled: oOOOO00<Boolean> = oOOOO00()

    /** [enabled] under the name the console's sync step publishes the debug value to. */
    val debugEnabled: oOOOO00<Boolean> get() = enabled
}
