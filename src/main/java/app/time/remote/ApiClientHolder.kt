/*
 * Keeps one process-wide holder of a session token, a client session and an image task request.
 * getInstance creates it lazily under a lock. initService fills the token and session once, and
 * the three public properties read and replace the same backing fields.
 */
package app.time.remote

import app.net.adapter.ClientSession
import app.time.remote.auth.SessionToken
import app.image.task.ImageTaskRequest

class ApiClientHolder {
    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClientHolder()
        }

        init {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 235)
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 251)
        }

        fun getInstance(): ApiClientHolder {
            return instance.value
        }
    }

    var service: ImageTaskRequest? = null
        private set
    var cacheService: ClientSession? = null
        private set
    /**
     * This is lateinit, so reading token before initService or the token setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: SessionToken

    /** The key pair, the client and the image request under the names that [app.net.model.RemoteServices] gives them. */
    var token: SessionToken
        get() = config
        set(value) {
            config = value
        }

    var clientConfig: ClientSession?
        get() = cacheService
        set(value) {
            cacheService = value
        }

    var imageTaskRequest: ImageTaskRequest?
        get() = service
        set(value) {
            service = value
        }

    fun initService() {
        // The guard checks the session, not the token. A token assigned earlier is overwritten
        // here, while a session already set through clientConfig skips both assignments.
        if (cacheService == null) {
            config = SessionToken(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 250),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 163))
            cacheService = ClientSession(
                config,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 184)
            )
        }
    }
}
