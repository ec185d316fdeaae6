/*
 * Callback that logs one analytics event with a single fixed parameter pair and then resumes the
 * continuation with its value.
 */
package app.splash.ad

import kotlin.collections.mapOf as paramsOf
import app.platform.core.service.Analytics
import app.splash.sdk.function.Callback
import kotlin.coroutines.Continuation
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class LoggingResumer<T>(
    val continuation: Continuation<Boolean>
) : Callback {
    override fun accept(value: Any?) {
        // The cast throws before anything is logged when the value is not a Boolean.
        val stopHandleActivity = value as Boolean
        Analytics.logEvent(
            oOooO00O.o0o00o(byteArrayOf(), 89),
            paramsOf(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 47) to
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 85),
            ),
        )
        continuation.resumeWith(Result.success(stopHandleActivity))
    }
}
