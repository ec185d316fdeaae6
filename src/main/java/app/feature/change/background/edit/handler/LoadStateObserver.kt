package app.feature.change.background.edit.handler

import android.widget.Toast
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.ui.base.ErrorState
import app.ui.base.UiState

/** Hears the background catalogue's load: a failed load is told to the user with its message. */
class LoadStateObserver(val host: BackgroundEditActivity) : Observer<UiState> {

    override fun onChanged(value: UiState) {
        if (value is ErrorState) {
            Toast.makeText(host, value.message.orEmpty(), Toast.LENGTH_SHORT).show()
        }
    }
}
