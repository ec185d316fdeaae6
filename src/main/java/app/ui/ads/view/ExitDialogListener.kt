/*
 * Runs when the exit dialog is confirmed: records the current time as the start time in the
 * KvStore cache, saves a flag for the host, then finishes the host's activity.
 */
package app.ui.ads.view

import app.lock.help.EventRegistry
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import core.framework.ui.BaseBinderMapper as BaseActivity
import android.content.DialogInterface
import app.feed.request.CoroutineUtils
import app.startup.storage.KvStore

class ExitDialogListener(
    @JvmField val host: EmptyScreenFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val eventRegistry = EventRegistry.instance
        KvStore.cachedTime().setStartTime(System.currentTimeMillis())
        CoroutineUtils.saveFlag(host, StringDecoder.decode(byteArrayOf(), 130))

        (host.activity as? BaseActivity)?.apply {
            finish()
            // Zero animation resources, called right after finish, suppress the exit transition.
            overridePendingTransition(0, 0)
        }
    }
}
