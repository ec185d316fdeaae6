package app.download.session

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.feed.request.CoroutineUtils
import app.device.util.AppLog2

// Waits five seconds, then reports the timeout to the listener, if one is set.
class DownloadTimeoutAction(private val viewModel: NetworkTestViewModel) {

    suspend operator fun invoke(): Unit? {
        CoroutineUtils.delay(5000L)
        AppLog2.logInfo(
            TextDecoder.decode(byteArrayOf(), 79),
            TextDecoder.decode(byteArrayOf(), 87)
        )
        return viewModel.listener?.onTimeout()
    }
}
