package oOooOoO.oOoOO000.oooOooOO.OOOO0o

import android.widget.TextView

/** The text size of a tab title ([oOooO00O]): its size ([oOoOO000_3]), unit ([oOO0o0OO]) and scale ([o0OoooOo]). */
class o0OoooOo(@JvmField val oOooO00O: TextView) {
    @JvmField
    var oOoOO000_3: Float = oOooO00O.textSize

    @JvmField
    var oOO0o0OO: Int = 0

    @JvmField
    var o0OoooOo: Float = 1f
}
