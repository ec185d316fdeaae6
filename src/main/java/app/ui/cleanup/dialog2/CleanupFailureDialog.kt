/*
 * Inflates a layout resource, puts it in a cancelable AlertDialog and shows it, with the layout's
 * button wired to cancel that dialog; the object only forwards to the top-level function.
 */
package app.ui.cleanup.dialog2

import android.content.Context
import android.view.View
import android.widget.Button
import com.android.client.app.R.id as SceneIds
import com.android.client.app.R.layout as SceneResources
import androidx.appcompat.app.AlertDialog as o0OoO00O_2

/**
 * 显示一个提示用户开启清理工具失败的 Dialog。
 *
 * @param context 用于创建视图和对话框的上下文。
 */
fun showFailureDialog(context: Context) {
    val view = View.inflate(context, SceneResources.drarerio_open_tools_failure, null)
    val btOk: Button = view.findViewById(SceneIds.button)

    val builder = o0OoO00O_2.Builder(context)

    builder.setView(view)
    // 直接设置构建参数中的标志位
    builder.setCancelable(true)
    val alertDialog: o0OoO00O_2 = builder.create()

    alertDialog.show()
    // The listener captures alertDialog, so it can only be attached once create() has run; back or
    // outside taps cancel it too.
    btOk.setOnClickListener { alertDialog.cancel() }
}

/** The failure dialog under the name its callers give it. */
object CleanupFailureDialog {
    fun showFailureDialog(context: Context) = app.ui.cleanup.dialog2.showFailureDialog(context)
}
