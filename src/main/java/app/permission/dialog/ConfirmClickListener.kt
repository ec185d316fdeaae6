/*
 * Handles the confirm button click of a PermissionDialogFragment: it reports one event under the
 * fragment's eventTag and then dismisses that same fragment.
 */
package app.permission.dialog

import android.view.View
import app.storage2.EventReporter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 确认按钮点击监听器
 * 核心逻辑：关闭弹窗
 */
class ConfirmClickListener : View.OnClickListener {
    @JvmField
    val fragment: PermissionDialogFragment

    constructor(fragment: PermissionDialogFragment) {
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        // eventTag is force-unwrapped, so it must be set before any click;
        // PermissionResultConsumer sets it before showing the dialog.
        EventReporter.reportKeyValue(fragment.eventTag!!, StringDecoder.decryptString(byteArrayOf(), 244))
        fragment.dismiss()
    }
}
