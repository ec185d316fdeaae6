/*
 * Deletes each APK held in the scenes, totals the bytes of the files that were actually removed,
 * and clears the stored list. That total, converted by fileSize, is shown in the popup detail and
 * note.
 */
package app.popup.cleanup

import android.graphics.Color
import app.base.utils.file.delete
import app.base.utils.file.fileSize
import app.base.utils.spannable

class CleanUselessApkAction(
    private val scenes: UselessPopupScenes
) {

    fun cleanUselessApk() {
        // A file whose delete returns false adds 0, so sizes 10, 20 and 30 with the second failing
        // sum to 40; a null list sums to 0.
        val size = scenes.currentApks?.sumOf { task ->
            task.takeIf { it.url.delete() }?.size ?: 0L
        } ?: 0L
        // The list is cleared even when some deletions failed.
        scenes.tasks.set(null)
        val mb = size.fileSize()
        val builder = StringBuilder()
        O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 101, builder, mb)
        val info = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 65, builder)
        scenes.popupInfo.detail = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 114)
        scenes.popupInfo.note = info.spannable(
            mb,
            color = Color.parseColor(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 219))
        )
    }
}
