/*
 * Click handler that reports two events, dismisses the owner's dialog, sets the captured bitmap as
 * the home wallpaper, then shows a result dialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.camera.image.DownloadConfig
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import kotlin.jvm.internal.Lambda

class ApplyBitmapAction(val owner: WallpaperApplyDialog.DialogHolder, val bitmap: Bitmap
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        DownloadConfig.instance.report(StringCodec.decode(byteArrayOf(), 42))
        EventDispatcher.instance.logError(StringCodec.decode(byteArrayOf(), 48))
        // The state-loss variant dismisses without throwing even if the fragment state was already
        // saved.
        owner.dialog.dismissAllowingStateLoss()
        owner.dialog.setHomeWallpaper(bitmap)
        owner.dialog.showResultDialog()
    }
}
