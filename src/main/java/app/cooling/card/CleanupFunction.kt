/*
 * Defines a clean task whose confirm step requests the permission named in the cached info's
 * primary field. Only when that request reports success does it start a navigation and then open
 * the result page. The card info it builds depends on whether simple mode is on.
 */
package app.cooling.card

import android.content.Context
import O00000O0.oOO0O0O.oOooO00O.oOooO00O.oOO0o0OO.oOooO00O
import app.cleaner.CleanTask
import app.cleaner.mode.CleanModeConfig
import app.message.Message2
import app.permission.dialog.PermissionHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

/**
 * 清理功能：授权成功后跳转页面并打开结果页
 */
internal open class CleanupFunction : CleanTask() {
    /**
     * Returns true as soon as the request is issued, so the return value does not say whether the
     * permission was granted. Navigation happens later, inside the callback.
     */
    override fun cleanWithConfirm(activity: Context): Boolean {
        val primaryPermission = getCacheInfo().primary
        // The lambda's Boolean is the grant result. On false nothing happens and no page is
        // opened.
        PermissionHelper.requestPermission(activity, primaryPermission) { duration: Boolean ->
            if (duration) {
                oOooO00O.oOoOO000().oOooO00O(StringCipher.decryptString(byteArrayOf(), 92)).navigation()
                // Runs only after the navigation call has been made, so the route is requested
                // first and the result page second.
                openResultPage()
            }
        }
        return true
    }

    /**
     * Both branches use type 18 and the same title, subtitle, action, extra and note values. They
     * differ only in the summary, which is decoded with index 138 in normal mode and 236 in simple
     * mode.
     */
    override fun createCacheInfo(): Message2 {
        if (!CleanModeConfig.getInstance().isSimpleMode()) {
            return Message2(
                type = 18,
                title = StringCipher.decryptString(byteArrayOf(), 109),
                subtitle = StringDecoder.decode(byteArrayOf(), 99),
                summary = StringCipher.decryptString(byteArrayOf(), 138),
                primary = "",
                actionText = StringCipher.decryptString(byteArrayOf(), 31),
                extraText = StringDecoder.decode(byteArrayOf(), 80),
                description = "",
                note = StringCipher.decryptString(byteArrayOf(), 31),
                isContentLight = false
            )
        }
        return Message2(
            type = 18,
            title = StringCipher.decryptString(byteArrayOf(), 109),
            subtitle = StringDecoder.decode(byteArrayOf(), 99),
            summary = StringCipher.decryptString(byteArrayOf(), 236),
            primary = "",
            actionText = StringCipher.decryptString(byteArrayOf(), 31),
            extraText = StringDecoder.decode(byteArrayOf(), 80),
            description = "",
            note = StringCipher.decryptString(byteArrayOf(), 31),
            isContentLight = false
        )
    }
}
