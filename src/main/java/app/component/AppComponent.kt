package app.component

import app.base.AppEnvironment
import app.base.InstanceHolder

/** The app component: [delegate] is the environment the app runs in, registered once in [InstanceHolder]. */
class AppComponent private constructor() {

    var delegate: AppEnvironment?
        get() = InstanceHolder.current.get()
        set(value) {
            if (value != null) InstanceHolder.register(value)
        }

    companion object {
        val instance by lazy { AppComponent() }
    }
}
