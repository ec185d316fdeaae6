/*
 * Handles a click that deletes the media items selected in SelectionManager. It logs an analytics
 * event, then asks the fragment's tabs to show a confirmation dialog. Confirming logs another
 * event, shows a non-cancelable loading state and runs a DeleteTask kept in fragment.deleteTask;
 * cancelling only logs an event. When tabs is null the first event is still logged but no dialog
 * appears.
 */
package app.cylelor.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.selection.SelectionManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * 删除当前选中的媒体项。
 */
class DeleteClickListener(private val fragment: HomeFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val items = SelectionManager.get().selectedItems
        // An empty selection returns before any analytics event or dialog.
        if (items.isEmpty()) return
        val nav = fragment.getModel().navigator
        val ctx = StringDecoder.decode(byteArrayOf(), 55)
        // The navigator value picks the event's second argument: 2 and 4 each have their own
        // label, and any other value falls back to a shared default.
        EventTracker.trackEvent(
            ctx, when (nav) {
                2 -> TextDecoder.decode(byteArrayOf(), 144)
                4 -> TextDecoder.decode(byteArrayOf(), 163)
                else -> StringDecoder.decode(byteArrayOf(), 4)
            }
        )

        fragment.tabs?.let {
            val activity: FragmentActivity = fragment.requireActivity()
            it.showDialog(
                activity,
                items,
                {
                    // The navigator is read again here, so the label reflects the tab showing when
                    // the user confirms, not when the click happened.
                    val tab = fragment.getModel().navigator
                    EventTracker.trackEvent(
                        TextDecoder.decode(byteArrayOf(), 128), when (tab) {
                            2 -> TextDecoder.decode(byteArrayOf(), 144)
                            4 -> TextDecoder.decode(byteArrayOf(), 163)
                            else -> StringDecoder.decode(byteArrayOf(), 4)
                        }
                    )
                    fragment.showLoading(StringDecoder.decode(byteArrayOf(), 105))
                    fragment.setDialogCancelable(false)
                    val task = DeleteTask(fragment)
                    // The task is stored on the fragment before run() is called.
                    fragment.deleteTask = task
                    task.run()
                },
                {
                    val tab = fragment.getModel().navigator
                    EventTracker.trackEvent(
                        StringDecoder.decode(byteArrayOf(), 234), when (tab) {
                            2 -> TextDecoder.decode(byteArrayOf(), 144)
                            4 -> TextDecoder.decode(byteArrayOf(), 163)
                            else -> StringDecoder.decode(byteArrayOf(), 4)
                        }
                    )
                },
                TextDecoder.decode(byteArrayOf(), 224)
            )
        }
    }
}
