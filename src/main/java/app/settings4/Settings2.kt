/*
 * Holds mutable app-wide settings: a 14f font size and a bottom-text color resource.
 */
package app.settings4

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.kits.ui.tabs.ColorRes

object Settings2 {

    var fontSize: Float = 14f

    var bottomTextRes: Int = ColorRes.kits_bottom_text

    init {
        StringDecoder.decode(byteArrayOf(), 17)
    }
}
