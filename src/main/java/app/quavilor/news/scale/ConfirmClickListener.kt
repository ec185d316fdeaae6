/*
 * On click, saves the current time through updateShowTime, calls oOooO00O on the dialog held by
 * owner.parent.owner when one is set, and then logs an event.
 */
package app.quavilor.news.scale

import android.view.View
import app.bootstrap.EventDispatcher
import app.startup.storage.KvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ConfirmClickListener(val owner: ScaleGuideHost) : View.OnClickListener {

    override fun onClick(v: View?) {
        KvStore.instance.updateShowTime(System.currentTimeMillis())
        owner.parent.owner.dialog?.oOooO00O()
        EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 182))
    }
}
