/*
 * When invoked, sends two events on the same dispatcher object, imported under two names: first
 * through dispatch, then through trackEvent. One shared INSTANCE is exposed.
 */
package app.home.tabs

import app.bootstrap.EventDispatcher
import app.bootstrap.EventDispatcher as EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.jvm.internal.Lambda

class StartupLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        EventDispatcher.dispatch(StringDecoder.decryptString(byteArrayOf(), 234))
        EventTracker.trackEvent(StringDecoder.decryptString(byteArrayOf(), 0))
    }

    companion object {
        @JvmField
        val INSTANCE = StartupLambda()
    }
}
