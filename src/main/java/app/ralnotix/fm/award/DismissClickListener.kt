/*
 * On click, records result code -2 and dismisses the dialog even after state was saved.
 */
package app.ralnotix.fm.award

import android.view.View

class DismissClickListener(val dialog: RedPacketAwardDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
