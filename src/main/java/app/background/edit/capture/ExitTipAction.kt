/*
 * Handles a click that leaves the background editor, choosing its action by the preview layout's
 * visibility.
 */
package app.background.edit.capture

import android.view.View
import app.background.R
import app.background.edit.BackgroundEditActivity
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

internal class ExitTipAction(val act: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Visibility 0 is View.VISIBLE, so the activity closes at once; the return stops the
        // second check from running.
        if (act.binding.previewLayout.visibility == 0) {
            EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 236))
            act.finish()
            return
        }
        // 4 is View.INVISIBLE, which shows the exit dialog; with GONE neither branch runs and the
        // click does nothing.
        if (act.binding.previewLayout.visibility == 4) {
            EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 71))
            act.showEditDialog(act.getString(R.string.change_bg_exit_tip1), act.getString(
                R.string.change_bg_exit_tip2
            ))
        }
    }
}
