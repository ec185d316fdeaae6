/*
 * Sets the dialog's closed field to -2, then dismisses it even after state is saved.
 */
package app.award.dialog

import android.view.View

class DismissClickListenerC(
    private val f: GiftBigDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        f.closed = -2
        f.dismissAllowingStateLoss()
    }
}
