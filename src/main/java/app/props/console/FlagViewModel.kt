package app.props.console

import ui.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData as oOOOO00

class FlagViewModel : BaseViewModel() {
    val enabled: oOOOO00<Boolean> = oOOOO00()
}
