/*
 * On a click, copies RecycledActivity's selected records into a new list and removes a stored
 * EventReporter value. It then shows a RecycledConfirmFragment holding that list, with a
 * DeleteSelectionAction bound to the same copy.
 */
package app.cleanup.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache.EventReporter
import app.cleanup.guide.RecycledConfirmFragment
import app.data.model.Record as MediaItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.gallery.recycled.RecycledActivity
import java.util.Objects

class SelectionClickListener(private val host: RecycledActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val list = RecycledActivity.selectList(host)
        val key = StringDecoder.decryptString(byteArrayOf(), 57)
        EventReporter.instance.removeValue(key)
        val activity = host as FragmentActivity
        Objects.requireNonNull(activity)
        // The fragment and the action share this copy, so later changes to the activity's
        // selection do not change what the dialog shows or deletes.
        val list1 = ArrayList<MediaItem>()
        list1.addAll(list)
        val fragment = RecycledConfirmFragment()
        fragment.updateItems(list1, StringDecoder.decryptString(byteArrayOf(), 185))
        fragment.setListener(DeleteSelectionAction(list1))
        val supportFragmentManager = activity.supportFragmentManager
        fragment.show(
            supportFragmentManager,
            StringDecoder.decryptString(byteArrayOf(), 180)
        )
    }
}
