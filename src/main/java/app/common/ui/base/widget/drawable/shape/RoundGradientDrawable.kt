package app.common.ui.base.widget.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle filled with one colour, whose corners the owner rounds through cornerRadius. */
class RoundGradientDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        shape = RECTANGLE
        setColor(color)
    }
}
