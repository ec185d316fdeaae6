package app.props.console

import core.ui.mvvm.model.BaseViewModel
import oOooOoO.oo0ooOoo.oOOOO00

class FlagViewModel : BaseViewModel() {
    val enabled: oOOOO00<Boolean> = oOOOO00()
}
