/*
 * Click handler that reports a reset through the fragment's reporter and then logs one of two
 * fixed error messages. The fragment's mode picks the message.
 */
package app.tools.dust

import android.view.View
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

internal class RetryClickListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.reporter.reportReset()
        // Mode 0 picks the first message. Any other mode value, not just 1, picks the second.
        if (fragment.mode == 0) EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 237))
        else EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 187))
    }
}
