/*
 * Handles a click on a report item. An id of 19 also reports a reset, and any non-null id is bound
 * with the owner's context. A null id does nothing.
 */
package app.landing.fragment

import android.view.View
import app.play.PlayService
import app.storage2.EventReporter

class ItemClickListener(val owner: ReportFragment, val itemId: Int?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (itemId != null && itemId == 19) {
            EventReporter.reportReset()
        }
        if (itemId != null) {
            PlayService.callFailure().bind(owner.requireContext(), itemId)
        }
    }
}
