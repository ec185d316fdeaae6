package app.cleanup.guide

import android.view.View

/**
 * Handles dialog dismissal.
 *
 * Dismisses the dialog when clicked.
 *
 * @param dialog The dialog instance
 */
internal class DialogDismissListener(private val dialog: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
