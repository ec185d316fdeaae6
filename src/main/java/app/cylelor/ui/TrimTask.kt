/*
 * Runs as a callback that logs a share event labeled by the view model's cleanType, then posts
 * action code 512 to its actionEvent.
 */
package app.cylelor.ui

import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCodec

class TrimTask(private val fragment: CleanupFragment) : () -> Unit {
    override fun invoke() {
        // cleanType 2 and 4 pick distinct labels; every other value uses the default one.
        val tp: String = when (fragment.viewModel.cleanType) {
            2 -> TextCodec.decode(byteArrayOf(), 144)
            4 -> TextCodec.decode(byteArrayOf(), 163)
            else -> StringCodec.decode(byteArrayOf(), 4)
        }
        EventTracker.trackShare(StringCodec.decode(byteArrayOf(), 1), tp)
        fragment.viewModel.actionEvent.value = 512
    }
}
