/*
 * Click listener that dispatches a fixed event through EventDispatcher before dismissing the given
 * WithdrawFragment.
 */
package app.ralnotix.fm.award

import android.view.View
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class RedPacketDismissClickListener(@JvmField val dialog: WithdrawFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 90))
        dialog.dismiss()
    }
}
