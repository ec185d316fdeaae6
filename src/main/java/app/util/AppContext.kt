package app.util

object AppContext {

    init {
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 112)
    }

    /** The Wi-Fi data source of the scene checks, made on first use. */
    val apiServiceLazy: Lazy<app.scene.data.impl.ToolImpl> = app.security.check.SecurityRepoHolder().repository
}
