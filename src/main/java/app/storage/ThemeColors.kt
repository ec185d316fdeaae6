package app.storage

import android.content.Context
import android.util.TypedValue
import app.ads.ui.AttrRes
import app.ads.ui.ColorRes

object ThemeColors {
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(AttrRes.colorPrimary, typedValue, true)
        return if (typedValue.resourceId != 0) typedValue.resourceId else ColorRes.colorPrimary
    }
}
