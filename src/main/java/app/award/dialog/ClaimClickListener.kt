/*
 * Handles a tap on the red-packet claim button. It disables the button and launches a dialog
 * through DialogLauncher on the fragment's child fragment manager. It then reacts to each UI state
 * that the launch reports back.
 */
package app.award.dialog

import app.award.R
import app.award.databinding.RedPacketBinding
import app.dialog.launcher.DialogLauncher
import app.award.widget.ToastHelper
import app.award.widget.RedPacketTipDialog
import android.view.View
import app.bootstrap.EventDispatcher
import app.http.request.model.UiState

class ClaimClickListener(private val fragment: LotteryRedPacketDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.instance.logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 150))
        val btn = (fragment.binding as RedPacketBinding).claimButton
        // The button is disabled first so repeated taps cannot start a second launch, and only the
        // ERROR branch turns it back on.
        btn.isEnabled = false
        val stateName = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 217)
        val fm = fragment.childFragmentManager
        DialogLauncher.showDialog(stateName, fm) { state ->
            when (state) {
                UiState.SHOWN -> {
                    RedPacketTipDialog.show()
                }
                UiState.SUCCESS -> {
                    // On success the fragment records result code -1 and closes;
                    // dismissAllowingStateLoss still dismisses even if the state was already
                    // saved.
                    fragment.setResultCode(-1)
                    fragment.dismissAllowingStateLoss()
                }
                UiState.ERROR -> {
                    btn.isEnabled = true
                    val errMsg = fragment.getString(R.string.get_award_err)
                    ToastHelper.show(errMsg, (fragment.binding as RedPacketBinding).tipView)
                }
                else -> {}
            }
        }
    }
}
