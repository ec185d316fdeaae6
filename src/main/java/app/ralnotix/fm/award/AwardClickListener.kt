/*
 * Handles an award button click by showing a decoded toast, then opening a dialog through
 * DialogLauncher on the money-task dialog's child fragment manager and reacting to the UiState it
 * reports.
 */
package app.ralnotix.fm.award

import android.view.View
import app.R
import app.dialog.launcher.DialogLauncher
import app.http.request.model.UiState
import app.util.ActionRunner
import app.award.widget.ToastHelper as MessageUtil
import app.util.Toaster
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class AwardClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        Toaster.Logger.show(StringDecoder.decode(byteArrayOf(), 65))
        DialogLauncher.showDialog(ByteStringDecoder.decode(byteArrayOf(), 37), dialog.childFragmentManager) { uiState ->
            when (uiState) {
                UiState.Loading -> {
                    Toaster.Logger.show(ByteStringDecoder.decode(byteArrayOf(), 152))
                    // Loading only shows a message and runs LoadingAction; the dialog stays open.
                    ActionRunner.execute(LoadingAction)
                }
                UiState.Empty -> {
                    // The result code is set before dismissal so it is already in place when the
                    // dialog closes; allowing state loss lets dismissal run after state has been
                    // saved.
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }
                UiState.Error -> {
                    // Error keeps the dialog open and shows the award error text in the binding's
                    // container.
                    MessageUtil.showMessage(
                        dialog.getString(R.string.get_award_err),
                        dialog.binding.container
                    )
                }
                else -> {
                }
            }
        }
    }
}
