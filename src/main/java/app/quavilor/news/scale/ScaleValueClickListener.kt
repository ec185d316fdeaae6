/*
 * Forwards a click to the anchor view of the outer ShowScaleDialogAction, then sends an event that
 * carries the adapter's timer resumeCount as text.
 */
package app.quavilor.news.scale

import android.view.View
import app.bootstrap.EventDispatcher
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ScaleValueClickListener(val parent: ShowScaleDialogInnerAction) : View.OnClickListener {

    override fun onClick(v: View?) {
        parent.parent.view.performClick()
        val timerCount = parent.parent.owner.timerLiveData.value.resumeCount.toString()
        val params = MessageFormatter.createParams(byteArrayOf(), 7, timerCount)
        // The same count is passed to createParams and is also stored under its own key.
        params.put(StringDecoder.decode(byteArrayOf(), 112), timerCount)
        MessageFormatter.dispatchEvent(byteArrayOf(), 148, EventDispatcher, params)
    }
}
