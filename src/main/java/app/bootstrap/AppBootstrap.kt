package app.bootstrap

import app.base.AppEnvironment
import app.base.InstanceHolder

/** What the app knows of its own install: the environment registered at start-up. */
object AppBootstrap {

    /** The registered environment: app id and key, channel, device ids, user token. */
    val appInfo: AppEnvironment
        get() = InstanceHolder.current.get() ?: throw IllegalStateException("no AppEnvironment registered")

    /** True once an environment is registered. */
    val initialized: Boolean
        get() = InstanceHolder.current.get() != null
}
