package app.settings4

import app.guard.text.codec.StringDecoder
import app.kits.ui.tabs.ColorRes

object Settings2 {

    var fontSize: Float = 14f

    var bottomTextRes: Int = ColorRes.kits_bottom_text

    init {
        StringDecoder.decode(byteArrayOf(), 17)
    }
}
