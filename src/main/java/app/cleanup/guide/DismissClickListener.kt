/*
 * Click handler for the album dialog's close button: it logs an event through EventDispatcher and
 * then dismisses the fragment it was given.
 */
package app.cleanup.guide

import android.view.View
import app.bootstrap.EventDispatcher

internal class DismissClickListener(private val fragment: AlbumPreviewFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // 事件统计
        EventDispatcher.instance.logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 47))
        fragment.dismiss()
    }
}
