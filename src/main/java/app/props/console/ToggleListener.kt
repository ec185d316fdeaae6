package app.props.console

import android.widget.CompoundButton
import app.constants.AppConstants
import core.settings.flags.FlagStore

object ToggleListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        FlagStore.setFlag(AppConstants.textC, checked)
    }
}
