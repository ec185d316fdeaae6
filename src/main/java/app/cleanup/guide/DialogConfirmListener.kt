package app.cleanup.guide

import android.view.View

/**
 * Handles dialog confirmation.
 *
 * Executes the confirmation listener callback and dismisses the dialog.
 *
 * @param dialog The dialog instance
 */
internal class DialogConfirmListener(
    private val dialog: RecycledConfirmFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val listener = dialog.listener
        listener?.onConfirm()
        dialog.dismiss()
    }
}
