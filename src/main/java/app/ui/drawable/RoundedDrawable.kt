package app.ui.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle filled with one colour whose corners round by [radius]. */
class RoundedDrawable(context: Context?, color: Int) : GradientDrawable() {
    var radius: Float
        get() = cornerRadius
        set(value) {
            cornerRadius = value
        }

    init {
        shape = RECTANGLE
        setColor(color)
    }
}
