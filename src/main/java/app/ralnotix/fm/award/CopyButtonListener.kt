/*
 * On click, shows a decoded toast and dismisses the withdraw fragment.
 */
package app.ralnotix.fm.award

import android.view.View
import app.util.Toaster
import app.layout.libcommon.binding.impl.DialogWithdrawCashBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CopyButtonListener(val fragment: WithdrawFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val codeText = StringDecoder.decode(byteArrayOf(), 192)
        // The result of this comparison is not used
        codeText == (fragment.binding as DialogWithdrawCashBinding).btnWithdraw.text
        Toaster.Logger.show(StringDecoder.decode(byteArrayOf(), 205))
        fragment.dismiss()
    }
}
