/*
 * Dismisses the dialog after setting an OK result, allowing state loss during dismissal.
 */
package app.notify.cover

import android.app.Activity
import android.view.View

class DismissClickListener(
    val dialog: NotifyDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResult(Activity.RESULT_OK)
        dialog.dismissAllowingStateLoss()
    }

}
