/*
 * Deletes the single pending APK held in the install scenes and shows the freed size in the popup.
 * The pending slot is then emptied.
 */
package app.popup.cleanup

import android.graphics.Color
import app.base.utils.file.delete
import app.base.utils.file.fileSize
import app.base.utils.spannable

class InstallApkCleanAction(
    private val scenes: InstallPopupScenes
) {

    fun cleanApk() {
        val apk = scenes.pendingScene.get()
        // A missing APK or a failed delete both give 0 bytes.
        val cleanedSize = apk?.takeIf { it.url.delete() }?.size ?: 0L
        // The pending slot is cleared even when deletion failed, so the same APK is not retried
        // from here.
        scenes.pendingScene.set(null)
        val mb = cleanedSize.fileSize()
        val builder = StringBuilder()
        O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 77, builder, mb)
        val info = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 24, builder)
        scenes.popupInfo.detail = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 233)
        scenes.popupInfo.note = info.spannable(
            mb,
            color = Color.parseColor(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 227))
        )
    }
}
