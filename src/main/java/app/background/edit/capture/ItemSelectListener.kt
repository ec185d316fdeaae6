/*
 * Handles a tap on a folder list item. If the tapped position differs from the host's
 * selectedIndex, it broadcasts that folder's path, moves the selection on both the adapter and the
 * host, redraws the list and sets the view model's folder name and path. Tapping the item that is
 * already selected only logs.
 */
package app.background.edit.capture

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.camera.image.DownloadConfig
import app.folder.adapter.PhotoAdapter
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter as oOoOO000

class ItemSelectListener(val host: BackgroundEditActivity) :
    com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: oOoOO000<*, *>, view: View, position: Int) {

        DownloadConfig.create().log(StringDecoder.decode(byteArrayOf(), 203) + position)

        // A repeat tap on the current item skips every update; for example, with selectedIndex 2,
        // a tap at position 2 changes nothing.
        if (host.selectedIndex != position) {
            EventDispatcher.instance.logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 215))

            EventDispatcher.broadcast(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 193),
                mapOf(StringDecoder.decode(byteArrayOf(), 205) to host.items[position].folderPath())
            )
            (adapter as PhotoAdapter).selectedPosition = position
            // The adapter and host indexes are set together, so the next tap is compared against
            // the row that is drawn as selected.
            host.selectedIndex = position
            // Redraws every row, so both the old and the new selected rows update.
            adapter.notifyDataSetChanged()
            // The name and the path both come from the same items[position] entry.
            host.editViewModel.folderName.update(host.items[position].folderName())
            host.editViewModel.folderPath.update(host.items[position].folderPath())
        }

    }
}
