/*
 * On click, reports an event key obtained from StringDecoder, then sets the volume fraction
 * through fragment.bindListeners().
 */
package app.audio.ui

import android.view.View
import app.storage2.EventReporter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

internal class ToggleClickListener(
    private val fragment: AudioFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val eventKey = StringDecoder.decryptString(
            byteArrayOf(),
            0x0000_0003
        )
        EventReporter.reportKey(eventKey)
        with(fragment.bindListeners()) {
            // This is a fixed 1.0f, whereas ItemClickListener passes the clicked row's weight.
            this.setVolumeFraction(1.0f)
        }
    }
}
