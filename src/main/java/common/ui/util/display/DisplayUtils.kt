package common.ui.util.display

import android.content.Context
import util.ui.dpToPx

/** Converts dialog offsets from dp to pixels. */
object DisplayUtils {
    fun dp2px(context: Context, dp: Int): Int = context.dpToPx(dp)
}
