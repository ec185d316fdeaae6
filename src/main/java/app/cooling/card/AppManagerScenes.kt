/*
 * Supplies a clean-task card with an icon, a permission requirement and cached display data, and
 * on confirmation opens the result page and then starts a navigation request built from a decoded
 * string.
 */
package app.cooling.card

import android.content.Context
import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask
import app.message.Message2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

/**
 * 应用管理
 */
class AppManagerScenes: CleanTask() {
    override fun getIconResId() = AppResources.scenes_app_manager_icon

    /**
     * Returns true only when both openResultPage and the navigation call finish without throwing.
     * Any Exception gives false, though the result page may already have opened by then.
     */
    override fun cleanWithConfirm(context: Context): Boolean {
        try {
            openResultPage()
            O00000O0.oOO0O0O.oOooO00O.oOooO00O.oOO0o0OO.oOooO00O.oOoOO000().oOooO00O(StringCipher.decryptString(byteArrayOf(), 250)).navigation()
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * The first argument is the fixed number 20 and isShow is set to true. Every text field comes
     * from a separate decode call.
     */
    override fun createCacheInfo() = Message2(20, StringCipher.decryptString(byteArrayOf(), 206), StringDecoder.decodeString(byteArrayOf(), 205), StringDecoder.decodeString(byteArrayOf(), 87), StringDecoder.decodeString(byteArrayOf(), 202), StringCipher.decryptString(byteArrayOf(), 71), StringDecoder.decodeString(byteArrayOf(), 12), StringCipher.decryptString(byteArrayOf(), 196), StringCipher.decryptString(byteArrayOf(), 204), isShow = true)

    override fun needsPermission() = true
}
