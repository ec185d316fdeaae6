package app.props.console

import ui.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData as oOOOO00

class FlagViewModel : BaseViewModel() {
    val enabled: oOOOO00<Boolean> = oOOOO00()

    /** [enabled] under the name the console's sync step publishes the debug value to. */
    val debugEnabled: oOOOO00<Boolean> get() = enabled

    /** The console's load result, posted once the config is asked for again. */
    val consoleResult: oOOOO00<String> = oOOOO00()
}
