/*
 * Bundles a key, an anchor view and lists of visible and hidden views as the result type of
 * ShareMessage's callback; data class equality compares views with View.equals, which is identity.
 */
package app.share.model

import android.view.View
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

data class ViewSnapshot(
    val key: String,
    val anchor: View,
    val visibleViews: List<View>,
    val hiddenViews: List<View>
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 6) + key +
            StringDecoder.decode(byteArrayOf(), 63) + anchor +
            StringDecoder.decode(byteArrayOf(), 149) + visibleViews +
            StringCodec.decode(byteArrayOf(), 240) + hiddenViews + ")"
    }
}
