/*
 * A text view that, when constructed, shows AppBootstrap's getLsn() value and its switch state in
 * a color parsed from a decoded string.
 */
package app.status

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.bootstrap.AppBootstrap
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec

class StatusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val bootstrap = AppBootstrap
        // If getLsn() returns 42 and the switch is on, the text is "42-1". It is set once and
        // never refreshed.
        text = "${bootstrap.getLsn()}-${if (bootstrap.isSwitchOn()) 1 else 0}"
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color it
        // accepts.
        setTextColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 236)))
    }

}
