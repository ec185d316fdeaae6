package app.base.lib.android.component.core.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.di.AppComponentHolder

/** ViewModel base for models that listen to the system: the application context, and [unregister] once the model is cleared. */
abstract class AppNotifyAdapter : ViewModel() {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /** Stops listening; called when the model is cleared. */
    open fun unregister() {}

    override fun onCleared() {
        unregister()
    }
}
