package app.net.handler

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import retrofit2.Call

/** Writes the failed calls of the config services to the log. */
object DefaultCallHandler {
    private val log = LogManager.tag("RemoteServices")

    fun onFailure(call: Call<*>, error: Throwable) {
        log.error(error, "%s", call.request().url.toString())
    }
}
