package o000O0Oo.oOooO00O.oOooO00O.oOooO00O

import android.content.Context
import common.ui.util.display.DisplayUtils

/** The dialogs' dp-to-pixel conversion under the name the red packet dialog calls it by. */
object oOooO00O {
    fun oOO0o0OO(context: Context, dp: Int): Int = DisplayUtils.dp2px(context, dp)
}
