package common.ext

import android.content.Context
import kotlin.math.roundToInt

/** [dp] in pixels of this context's display, rounded. */
fun Context.dp2pxRound(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
