/*
 * Hooks into androidx.startup so that, at app start, a VisibilityListener wrapping this
 * initializer observes AppState's loadingState for the life of the process. Subclasses supply
 * initialize().
 */
package app.base.startup

import android.content.Context
import androidx.startup.Initializer
import app.ads.ui.AppState
import app.ads.ui.AppNotifyAdapter as VisibilityListener

abstract class AppInitializer : Initializer<Boolean> {
    abstract fun initialize()

    override fun create(context: Context): Boolean {
        val appState = AppState.instance
        val listener = VisibilityListener(this)
        // observeForever takes no lifecycle owner, so the listener stays registered until it is
        // removed explicitly, and it keeps this initializer referenced.
        appState.loadingState.observeForever(listener)
        return true
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return ArrayList<Class<out Initializer<*>?>?>()
    }
}
