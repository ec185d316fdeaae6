/*
 * Click handler that logs an event through EventDispatcher, then asks the owning edit screen to
 * show its edit dialog with two exit-tip string resources as the dialog text.
 */
package app.background.edit.capture

import android.view.View
import app.R
import app.background.edit.BackgroundEditActivity
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import kotlin.jvm.internal.Lambda

class ExitTipFunction(val owner: BackgroundEditActivity) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(t: View) {
        EventDispatcher.instance.logError(StringCodec.decode(byteArrayOf(), 157))
        owner.showEditDialog(
            owner.getString(R.string.change_bg_exit_tip1),
            owner.getString(R.string.change_bg_exit_tip2)
        )
    }
}
