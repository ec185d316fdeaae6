package app.runtime

import app.base.AppEnvironment
import app.base.InstanceHolder

/** The environment the app runs in. */
object RuntimeEnv {
    /** The registered environment, or null before start-up registers one. */
    fun current(): AppEnvironment? = InstanceHolder.current.get()
}
