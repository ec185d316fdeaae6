/*
 * Acts as a click handler, being a function from View to Unit, that works on the dialog inside the
 * given holder and the bitmap fixed at construction.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.bootstrap.EventDispatcher
import app.camera.image.DownloadConfig
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class ApplyWallpaperAction(
    private val dialog: WallpaperApplyDialog.DialogHolder,
    private val bitmap: Bitmap
) : (View) -> Unit {

    // Records the click, closes the dialog, then applies the bitmap and shows the result
    override fun invoke(view: View) {
        DownloadConfig.create().track(oOooO00O.o0o00o(byteArrayOf(), 43))
        EventDispatcher.instance.logError(oOooO00O.o0o00o(byteArrayOf(), 85))
        // Dismissing with state loss allowed lets the close go ahead even after the host state is
        // saved, and the same dialog is still passed on below.
        dialog.dialog.dismissAllowingStateLoss()
        WallpaperApplyDialog.setLockWallpaper(
            dialog.dialog,
            bitmap
        )
        WallpaperApplyDialog.showResultDialog(dialog.dialog)
    }
}
