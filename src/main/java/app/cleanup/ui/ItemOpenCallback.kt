/*
 * On a click, opens a RecordDetailFragment titled with the host's record at the clicked position,
 * through the activity's support fragment manager.
 */
package app.cleanup.ui

import android.view.View
import app.cleanup.ui.dialog.RecordDetailFragment
import app.data.model.Record
import ui.base.OnItemClickListener
import app.gallery.GalleryPreviewActivity

class ItemOpenCallback(private val host: GalleryPreviewActivity) : OnItemClickListener<Record> {
    override fun onItemClick(view: View, itemIndex: Int, item: Record) {
        // The title comes from host.items at itemIndex, not from the item argument, and !! throws
        // if it is null.
        val title = host.items[itemIndex].title!!
        val dialog = RecordDetailFragment(title)
        val supportFragmentManager = host.supportFragmentManager
        dialog.show(
            supportFragmentManager,
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 154)
        )
    }
}
