/*
 * Handles the settings button click in the permission dialog. It builds an intent whose data URI
 * carries this app's package name, starts that intent from the application context, then reports a
 * click event under the fragment's eventTag and dismisses the fragment.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.context.getAppContext
import app.context.getApplication
import app.storage2.EventReporter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 设置按钮点击监听器
 * 核心逻辑：跳转到应用设置页
 */
class SettingsClickListener : View.OnClickListener {
    @JvmField
    val fragment: PermissionDialogFragment

    constructor(fragment: PermissionDialogFragment) {
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        val intent = Intent(TextDecoder.decode(byteArrayOf(), 32))
        // This flag is required because the intent is started from the application context rather
        // than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.fromParts(StringDecoder.decryptString(byteArrayOf(), 171), getApplication().packageName, null))
        getAppContext().startActivity(intent)

        // eventTag is force-unwrapped, so it must be set before the click or this line throws.
        EventReporter.reportKeyValue(fragment.eventTag!!, TextDecoder.decode(byteArrayOf(), 54))
        fragment.dismiss()
    }
}
