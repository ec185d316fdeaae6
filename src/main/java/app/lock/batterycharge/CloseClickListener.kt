/*
 * Records the current time as the last close time in KvStore, sends a tracking event for the
 * fragment, then closes the host activity with no exit animation if it is a BaseActivity.
 */
package app.lock.batterycharge

import android.content.DialogInterface
import core.framework.ui.BaseBinderMapper as BaseActivity
import app.common.tracking.trackEvent
import app.startup.storage.KvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CloseClickListener(private val fragment: BatteryChargeScreenFragment) :
    DialogInterface.OnClickListener {

    /**
     * The dialog and the which button value are ignored, so every press takes the same path.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        KvStore.getInstance().setLastCloseTime(System.currentTimeMillis())

        trackEvent(fragment, StringDecoder.decryptString(byteArrayOf(), 208))

        (fragment.activity as? BaseActivity)?.apply {
            finish()
            // Passing 0 for both animations removes the transition after finish.
            overridePendingTransition(0, 0)
        }
    }
}
