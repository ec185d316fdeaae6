package app.permission.dialog

import android.view.View
import app.storage2.EventReporter
import support.util.text.crypto.StringDecoder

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
        EventReporter.reportKeyValue(fragment.eventTag!!, StringDecoder.decryptString(byteArrayOf(), 244))
        fragment.dismiss()
    }
}
