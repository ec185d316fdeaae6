/*
 * Handles the show-sheet button: it removes a stored value and logs an event, then displays the
 * album preview sheet.
 */
package app.cleanup.ui

import android.view.View
import app.bootstrap.EventDispatcher
import app.cache.EventReporter
import app.search.ui.ListPanel

class ShowSheetClickListener(private val fragment: ListPanel) : View.OnClickListener {

    override fun onClick(buttonView: View) {
        EventReporter.instance.removeValue(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 248))
        EventDispatcher.instance.logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 63))
        // The sheet exists only after ListObserver has received data; until then albumPreview is
        // null and the click shows nothing.
        fragment.albumPreview?.show(
            fragment.supportFragmentManager,
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 153)
        )
    }
}
