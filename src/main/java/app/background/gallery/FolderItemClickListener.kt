/*
 * Reacts to a tap on a folder row by logging, reading that folder's path from the fragment's view
 * model and showing a dialog through DialogHelper. Only a dialog event with ordinal 6 acts on the
 * path. The fragment's caller tag then decides between two paths. One opens a route with the
 * fragment's page type, index, scene id, scene name and the path, then finishes the activity. The
 * other hands the path to the folder view model and dismisses the fragment.
 */
package app.background.gallery

import android.os.Environment
import android.view.View
import app.camera.image.DownloadConfig
import app.ui.dialog.DialogCallback
import app.ui.dialog.DialogEvent
import app.ui.dialog.DialogHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import app.bootstrap.EventDispatcher as Logger
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class FolderItemClickListener(private val fragment: BackgroundGalleryFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        DownloadConfig.create().log(StringCodec.decode(byteArrayOf(), 224) + position)
        DownloadConfig.create().log(oOooO00O.o0o00o(byteArrayOf(), 220) + Environment.getExternalStorageDirectory().absolutePath)
        Logger.log(oOooO00O.o0o00o(byteArrayOf(), 254))
        // The position indexes the current folder list directly, so the list must already be
        // loaded and hold that index; a folder with a null path yields an empty string.
        val file = fragment.getViewModel().folderList.value!![position].path ?: ""
        val fragmentManager = fragment.childFragmentManager
        DialogHelper.show(oOooO00O.o0o00o(byteArrayOf(), 18), fragmentManager, callback = object : DialogCallback {
            override fun accept(data: Any?) {
                // Any other event, or a null one, leaves navigation and selection unchanged.
                data as DialogEvent?
                if (data != null && data.ordinal == 6) {
                    val galleryViewModel = fragment.callerTag
                    // Without a caller tag the route is opened; otherwise the path is handed back and the dialog closes.
                    if (galleryViewModel == null || galleryViewModel.isEmpty()) {
                        val activity = fragment.requireActivity()
                        if (!activity.isFinishing) {
                            ARouter.getInstance().build(oOooO00O.o0o00o(byteArrayOf(), 37)).withInt(oOooO00O.o0o00o(byteArrayOf(), 87), fragment.pageType).withInt(StringCodec.decode(byteArrayOf(), 98), fragment.pageIndex).withString(StringCodec.decode(byteArrayOf(), 207), fragment.sceneId).withString(StringCodec.decode(byteArrayOf(), 2), fragment.sceneName).withString(StringCodec.decode(byteArrayOf(), 27), file).navigation()
                            // Finishing right after navigation keeps the gallery activity from
                            // staying beneath the newly opened screen.
                            fragment.requireActivity().finish()
                        }
                    } else {
                        // Observers of selectedPath receive the chosen folder path before the
                        // fragment is dismissed.
                        fragment.folderViewModel.selectedPath.setValue(file)
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }
        })
    }
}
