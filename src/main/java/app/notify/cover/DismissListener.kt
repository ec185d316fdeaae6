/*
 * Dismisses the dialog on click without setting any result, tolerating state loss.
 */
package app.notify.cover

import android.view.View

class DismissListener(
    val dialog: NotifyDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }

}
