/*
 * On click, logs the package name and compares it with a decoded name. Only an exact match logs an
 * event and shows the share dialog on the activity's fragment manager. Any other package name
 * shows a message instead.
 */
package app.background.edit.capture

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.background.gallery.ShareDialogFragment
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.camera.image.DownloadConfig as AppLogger
import app.util.Toaster.Logger as MessageHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

internal class ShowDialogAction(val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        AppLogger.create().log(oOooO00O.o0o00o(byteArrayOf(), 240) + AppBootstrap.instance.getPackageName())
        // The package name is read again here rather than reused from the log line.
        if (AppBootstrap.instance.getPackageName() == oOooO00O.o0o00o(byteArrayOf(), 4)) {
            EventDispatcher.instance.logError(oOooO00O.o0o00o(byteArrayOf(), 27))
            ShareDialogFragment().showForResult(
                activity.supportFragmentManager,
                oOooO00O.o0o00o(byteArrayOf(), 187)
            )
        } else {
            MessageHelper.show(oOooO00O.o0o00o(byteArrayOf(), 241))
        }
    }
}
