/*
 * Opens the preview sheet on a click. The first callback hands the current record to RecordHandler
 * and the second does nothing.
 */
package app.cleanup.ui

import android.view.View
import app.cleanup.ui.action.handler.RecordHandler
import app.gallery.GalleryPreviewActivity

class ShowDialogClickListener(private val host: GalleryPreviewActivity) : View.OnClickListener  {
    override fun onClick(view: View?) {
        GalleryPreviewActivity.showPreviewSheet(
            host,
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 118),
            ItemSelectLambda(host),
            UnitResultLambda
        )
    }

    class ItemSelectLambda(private val host: GalleryPreviewActivity) : () -> Unit {
        override fun invoke() {
            // The record is read when the callback runs, using currentIndex at that moment rather
            // than at click time.
            val item = host.items[host.currentIndex]
            RecordHandler.getInstance().handle(item)
        }
    }

    /**
     * Empty callback, so showPreviewSheet still receives a function for its last argument.
     */
    object UnitResultLambda : () -> Unit {
        override fun invoke() {
        }
    }
}
