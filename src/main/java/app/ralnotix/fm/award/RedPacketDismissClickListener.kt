package app.ralnotix.fm.award

import android.view.View
import app.bootstrap.EventDispatcher
import app.support.strings.decode.StringDecoder

class RedPacketDismissClickListener(@JvmField val dialog: WithdrawFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 90))
        dialog.dismiss()
    }
}
