/*
 * Handles a retry by sending a tracking event labelled by the view model's count, then setting
 * countLiveData to 1 so its observers react.
 */
package app.cylelor.ui

import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class RetryAction(private val presenter: CleanupFragment): () -> Unit {
    override fun invoke() {
        val count: Int = presenter.viewModel.count

        val retry: String = StringDecoder.decode(byteArrayOf(), 11)
        val str: String = when (count) {
            2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
            4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
            else -> StringDecoder.decode(byteArrayOf(), 4)
        }
        EventTracker.trackShare(retry, str)

        // This runs after the event, so the label reflects the count before the reset.
        presenter.viewModel.countLiveData.value = 1
    }
}
