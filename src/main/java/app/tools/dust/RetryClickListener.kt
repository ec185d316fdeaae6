package app.tools.dust

import android.view.View
import app.bootstrap.EventDispatcher
import app.util.crypto.StringDecoder

internal class RetryClickListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.reporter.reportReset()
        if (fragment.mode == 0) EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 237))
        else EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 187))
    }
}
