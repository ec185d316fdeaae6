package app.core.kit.main

import app.bootstrap.AppBootstrap

/** Which permissions the start pages ask for. */
object PermissionConfig {
    /** The reduced set applies while the app runs in its default mode (the privacy dialog not agreed to). */
    fun isReduced(): Boolean = AppBootstrap.isDefaultMode()
}
