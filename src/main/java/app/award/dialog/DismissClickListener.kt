/*
 * Closes the big gift dialog on click, recording result code -2 before dismissing.
 */
package app.award.dialog

import android.view.View

class DismissClickListener(private val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
