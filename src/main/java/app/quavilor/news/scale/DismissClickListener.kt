/*
 * On click, saves the current time through updateShowTime, forwards the click to owner.parent.view
 * with performClick, and then logs an event.
 */
package app.quavilor.news.scale

import android.view.View
import app.bootstrap.EventDispatcher
import app.startup.storage.KvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class DismissClickListener(val owner: ScaleGuideHost) : View.OnClickListener {

    override fun onClick(v: View?) {
        KvStore.instance.updateShowTime(System.currentTimeMillis())
        owner.parent.view.performClick()
        EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 146))
    }
}
