/*
 * Click handler that logs two events, then opens a dialog through DialogRouter on the owner's
 * fragment manager. It hands the dialog a LaunchTask built from this function itself, which
 * exposes the screen through its activity getter.
 */
package app.background.edit.capture

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.bootstrap.EventDispatcher
import app.router.DialogRouter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.jvm.internal.Lambda

class ShowDialogFunction(val owner: BackgroundEditActivity) : Lambda<Unit>(1), Function1<View, Unit> {

    /** The screen, as the save step reads it. */
    val activity: BackgroundEditActivity get() = owner

    override fun invoke(t: View) {
        EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 248))
        EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 12))
        DialogRouter.show(
            StringCodec.decode(byteArrayOf(), 223),
            owner.supportFragmentManager,
            taskAction = LaunchTask(this)
        )
    }
}
