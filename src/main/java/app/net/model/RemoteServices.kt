/*
 * Holds one shared Retrofit service for the image server and, when constructed, fills the
 * ApiClientHolder singleton with a session token and objects built from it. The init block runs
 * during construction, but the Retrofit instance is built only when service.value is first read.
 */
package app.net.model

import app.image.task.ImageTaskRequest
import app.net.adapter.ClientSession
import app.net.call.ApiBase
import app.net.handler.DefaultCallHandler
import app.net.session.SessionHandle
import app.net.settings.Session
import app.time.remote.ApiClientHolder
import app.time.remote.auth.SessionToken
import app.time.remote.config.ClientConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RemoteServices {
    /**
     * This is a Lazy object, not a delegated property, so callers read service.value. The client
     * is created with logging on and auth off.
     */
    val service = lazy {
        val clientFactory = ClientSession
        val client = clientFactory.networkClient(
            enableLogging = true,
            requireAuth = false
        )
        // Uses the session's image server address, and the fallback only when that lookup returns
        // null.
        Retrofit.Builder()
            .baseUrl(Session.server(Session.IMAGE_SERVER) ?: oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 199))
            .client(client)
            .addCallAdapterFactory(ApiBase.create(DefaultCallHandler))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * Synchronized lazy init ensures init runs once, even under concurrent first access.
         */
        val instance: RemoteServices by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RemoteServices()
        }
    }

    init {
        val holder = ApiClientHolder.getInstance()
        // The token is set first because the config and task request below read holder.token.
        holder.token = SessionToken(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 71),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 119)
        )

        holder.clientConfig = ClientConfig(
            holder.token,
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 85)
        )

        // the instance is not kept
        SessionHandle(
            holder.token,
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 87)
        )

        holder.imageTaskRequest = ImageTaskRequest(
            holder.token,
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 132)
        )
    }
}
