/*
 * Shares the single selected download item through the system chooser when the view is clicked. If
 * more than one item is selected, a toast is shown and nothing is shared; an empty selection does
 * nothing. An item with a uri is shared by that uri directly. Otherwise its path becomes a file,
 * and, if the file exists, a uri suited to the platform version. In both branches the view model's
 * tabs value is tracked before any chooser opens.
 */
package app.cylelor.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.selection.SelectionManager
import app.toast.ToastUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.core.di.AppComponentHolder
import androidx.core.content.FileProvider as bLJq
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import java.io.File

class ShareClickListener(val owner: CleanupFragment) : View.OnClickListener {
    override
    fun onClick(view: View?) {
        val selectionList = SelectionManager.instance.selectedItems
        if (!selectionList.isEmpty()) {
            if (selectionList.size > 1) {
                ToastUtils.showToastOnMainThread(StringDecoder.decryptString(byteArrayOf(), 117))
                return
            }
            val downloadItem = selectionList[0]
            if (downloadItem.uri != null) {
                app.files.view.EventTracker.trackEvent(getViewModel(owner).tabs)
                val context = owner.requireActivity()
                val uri = downloadItem.uri!!
                val intent = Intent(StringDecoder.decryptString(byteArrayOf(), 191))
                intent.putExtra(oOooO00O.o0o00o(byteArrayOf(), 8), uri)
                intent.setType(oOooO00O.o0o00o(byteArrayOf(), 88))
                context.startActivity(Intent.createChooser(intent, oOooO00O.o0o00o(byteArrayOf(), 98)))
            } else {
                app.files.view.EventTracker.trackEvent(getViewModel(owner).tabs)
                val context = owner.requireActivity()
                val path = downloadItem.path
                val file = File(path)
                // A missing file ends the click silently, although the event at the top of this
                // branch has already been tracked.
                if (file.exists()) {
                    val intent = Intent(oOooO00O.o0o00o(byteArrayOf(), 103))
                    val str = oOooO00O.o0o00o(byteArrayOf(), 61)
                    // Newer platforms need a content URI instead of a file URI
                    val uriForFile = if (Build.VERSION.SDK_INT >= 24) {
                        // FileProvider maps only files under paths configured for the given
                        // authority, and throws IllegalArgumentException for any other file.
                        bLJq.getUriForFile(AppComponentHolder.baseAppComponent.context(), oOooO00O.o0o00o(byteArrayOf(), 118), file)
                    } else {
                        Uri.fromFile(file)
                    }
                    intent.putExtra(str, uriForFile)
                    intent.setType(StringDecoder.decryptString(byteArrayOf(), 248))
                    context.startActivity(Intent.createChooser(intent, StringDecoder.decryptString(byteArrayOf(), 204)))
                }
            }
        }
    }
}
