/*
 * Sets a popup label showing a count, coloured within the text. It implements a suspend function
 * type so it can run as a coroutine block.
 */
package app.popup.cleanup

import android.graphics.Color
import app.base.utils.spannable

class FindApkAction(
    private val tasks: AppRemovePopupTasks
) : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean = findApk()

    fun findApk(): Boolean {
        // The count is a random whole number from 1 to 10 inclusive, not a result of scanning.
        val count = (1..10).random().toString()
        val builder = StringBuilder()
        O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.O00000O(byteArrayOf(), 201, builder, count)
        val info = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 205, builder)
        tasks.popupInfo.label = info.spannable(
            count,
            color = Color.parseColor(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 254))
        )
        return true
    }
}
