/*
 * Finds APK files on the device, keeps those whose app is installed and enabled or whose age in
 * milliseconds passes three days, and stores them largest first in the shared scenes. It then
 * builds a hint from a count of scenes.currentApks and colours that count in the popup text.
 */
package app.popup.cleanup

import android.graphics.Color
import app.core.di.AppComponentHolder.baseAppComponent
import app.base.utils.spannable
import app.callbacks.utils.DebugLog
import app.feed.request.CoroutineUtils
import app.overlay.support.ApkFinder
import java.util.concurrent.TimeUnit

class CheckUselessApkAction(
    private val scenes: UselessPopupScenes
) {

    /**
     * Returns true in every case, whether or not any APK qualifies.
     */
    fun checkUselessApk(): Boolean {
        val apks = ApkFinder.findApks()
        // An APK is useless when its app is installed and enabled, or when it is older than three days
        val uselessApks = apks
            .filter { app ->
                val context = baseAppComponent.context
                // A failed lookup, such as for a package that is not installed, is caught and
                // treated as not enabled, so only the age test can mark that APK.
                val isEnabled = try {
                    context.packageManager.getApplicationInfo(app.artist, 0).enabled
                } catch (e: Exception) {
                    false
                }
                // app.duration is subtracted from the current time, so four days elapsed gives
                // 345,600,000 ms, above the 259,200,000 ms limit.
                val inactiveMs = System.currentTimeMillis() - app.duration
                DebugLog.logDebug(
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 38),
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 149) + isEnabled +
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 60) + inactiveMs
                )
                isEnabled || inactiveMs > TimeUnit.DAYS.toMillis(3)
            }
            .sortedWith(ApkSizeComparator())
        // The filtered list is stored before the count is read, so the text reflects the shared
        // state after this update.
        scenes.tasks.set(uselessApks)
        // A null currentApks yields "0" rather than failing.
        val count = (scenes.currentApks?.size ?: 0).toString()
        val builder = StringBuilder()
        O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.O00000O(byteArrayOf(), 142, builder, count)
        val info = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 143, builder)
        // The count string is passed as the text to colour inside the hint.
        scenes.popupInfo.hint = info.spannable(
            count,
            color = Color.parseColor(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 164))
        )
        return true
    }

    // Orders by size, largest first
    private class ApkSizeComparator : Comparator<app.data.model2.ItemInfo> {
        override fun compare(a: app.data.model2.ItemInfo, b: app.data.model2.ItemInfo): Int {
            return CoroutineUtils.compareLevel(b.size, a.size)
        }
    }
}
