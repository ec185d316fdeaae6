package app.props.console

import android.widget.CompoundButton
import app.constants.AppConstants
import app.core.platform.base.prefs.store.flags.FlagStore

object ToggleListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        FlagStore.setFlag(AppConstants.textC, checked)
    }

    /** This object, under the name the console page uses. */
    val instance: ToggleListener get() = this
}
