/*
 * Handles a click that deletes the selected download items after confirmation. It returns early
 * when nothing is selected. Otherwise it dispatches an event tagged by cleanType and opens a
 * CleanupDialogFragment. Confirming deletes each item through the fragment, removes it from the
 * open group, refreshes groupData, and then drops those items from the shared SelectionManager.
 * Cancelling only logs an event.
 */
package app.cylelor.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.analytics2.EventTracker
import app.bootstrap.EventDispatcher
import app.ui.cleanup.dialog.CleanupDialogFragment
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as CallProxy
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import app.media.model.DownloadItem
import app.model.key.TypedKey
import app.selection.SelectionManager
import org.greenrobot.eventbus.EventBus
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCodec

class ShareClickListener2(private val fragment: CleanupFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val selectedItems = SelectionManager.getInstance().selectedItems
        // With an empty selection, no event is sent and no dialog is shown.
        if (selectedItems.isEmpty()) return

        val tp: String = when (fragment.viewModel.cleanType) {
            2 -> TextCodec.decode(byteArrayOf(), 144)
            4 -> TextCodec.decode(byteArrayOf(), 163)
            else -> StringCodec.decode(byteArrayOf(), 4)
        }
        // The same label goes into the params map and is also stored under a second key before
        // dispatch through EventDispatcher.
        val map = CallProxy.paramsOf(byteArrayOf(), 240, tp)
        map[StringCodec.decode(byteArrayOf(), 151)] = tp
        CallProxy.dispatchTo(byteArrayOf(), 225, EventDispatcher.INSTANCE, map)

        onCleanConfirm(fragment, selectedItems)
    }

    /**
     * 删除点击确定
     */
    private fun onCleanConfirm(fragment: CleanupFragment, selectedItems: List<DownloadItem>) {
        val activity = fragment.requireActivity()
        // Runs only when the dialog's confirm callback fires, and works on the list obtained at
        // click time.
        val confirmAction: () -> Unit = {
            val tp: String = when (fragment.viewModel.cleanType) {
                2 -> TextCodec.decode(byteArrayOf(), 144)
                4 -> TextCodec.decode(byteArrayOf(), 163)
                else -> StringCodec.decode(byteArrayOf(), 4)
            }
            val key = StringCodec.decode(byteArrayOf(), 247)
            EventTracker.trackShare(key, tp)
            for (item in selectedItems) {
                fragment.deleteFrom(item)
                // Only items in the open group change its children and timestamp; children must be
                // a MutableList here or the cast throws.
                if (fragment.viewModel.selectedGroup?.children?.contains(item) == true) {
                    (fragment.viewModel.selectedGroup?.children as MutableList<DownloadItem>).remove(item)
                    //刷新界面
                    fragment.viewModel.selectedGroup?.let {
                        // The timestamp is reduced by the removed item's fileSize, e.g. 5000 minus
                        // a fileSize of 1200 leaves 3800.
                        it.timestamp = fragment.viewModel.selectedGroup?.timestamp!! - item.fileSize
                    }
                    // Reassigning groupData notifies its observers so the group view refreshes.
                    fragment.viewModel.groupData.value = fragment.viewModel.selectedGroup
                }
                // 事件总线
                EventBus.getDefault().post(TypedKey(4, fragment.viewModel.selectedGroup!!))
            }
            val manager = SelectionManager.getInstance()
            manager.selectedItems.removeAll(selectedItems)
            manager.selectionData.value = manager.selectedItems
        }
        // Cancel only records an event; nothing is deleted and the selection stays as it is.
        val cancelAction: () -> Unit = {
            val tp: String = when (fragment.viewModel.cleanType) {
                2 -> TextCodec.decode(byteArrayOf(), 144)
                4 -> TextCodec.decode(byteArrayOf(), 163)
                else -> StringCodec.decode(byteArrayOf(), 4)
            }
            val key = StringCodec.decode(byteArrayOf(), 154)
            EventTracker.trackShare(key, tp)
        }

        val message = SpannableStringBuilder()
        message.append(TextCodec.decode(byteArrayOf(), 180))
        // The confirm and cancel callbacks are passed last, after the message and the text labels.
        val params = CleanupDialogFragment.DialogParams(StringCodec.decode(byteArrayOf(), 225),
                message,
                StringCodec.decode(byteArrayOf(), 121),
                TextCodec.decode(byteArrayOf(), 56),
                confirmAction,
                cancelAction)
        // The dialog is shown on the activity's supportFragmentManager under a tag.
        CleanupDialogFragment.FACTORY.create(params)
                .show(activity.supportFragmentManager, TextCodec.decode(byteArrayOf(), 217))
    }
}
