package app.lock.help

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/** The scene pages' helper: [log] writes a line to the app's log under the scenes' tag. */
class ServiceLocator private constructor() {
    private val logger = LogManager.getLogger("Scenes")

    fun log(message: String) = logger.info(message)

    companion object {
        @JvmStatic
        val instance: ServiceLocator by lazy { ServiceLocator() }

        /** [instance] under the name the delay-control scene's consumers call. */
        @JvmStatic
        fun getService(): ServiceLocator = instance
    }
}
