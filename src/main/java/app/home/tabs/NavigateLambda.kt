/*
 * Handles a tab-position callback. For any position other than -2 it logs the position, sends a
 * tracking event for positions 0 to 3 and routes to one destination. For -2 it skips logging and
 * tracking and routes to a different destination. One shared INSTANCE is exposed for reuse.
 */
package app.home.tabs

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor
import com.alibaba.android.arouter.launcher.ARouter
import core.TrackEvent
import app.bootstrap.EventDispatcher as EventTracker
import core.log.Logger
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.jvm.internal.Lambda

class NavigateLambda : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(position: Int) {
        if (position != -2) {
            Logger.getInstance().log(StringDecryptor.decrypt(byteArrayOf(), 42) + position)
            if (position == 0) {
                EventTracker.track(TrackEvent.FIRST_TAB)
            } else if (position == 1) {
                EventTracker.track(TrackEvent.SECOND_TAB)
            } else if (position == 2) {
                EventTracker.track(TrackEvent.THIRD_TAB)
            } else if (position == 3) {
                EventTracker.track(TrackEvent.FOURTH_TAB)
            }

            // Positions outside 0 to 3, other than -2, are still logged and routed here but send
            // no tracking event.
            ARouter.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 182)).navigation()
        } else {
            ARouter.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 172)).navigation()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = NavigateLambda()
    }
}
