/*
 * Resolves the theme's primary colour resource, with the app's own resource as fallback, and turns
 * it into a colour value.
 */
package app.storage

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.android.client.app.R.attr as AttrRes
import com.android.client.app.R.color as ColorRes

object ThemeColors {
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(AttrRes.colorPrimary, typedValue, true)
        // resourceId is 0 when the attribute holds no colour resource, so the app's colorPrimary
        // is used instead.
        return if (typedValue.resourceId != 0) typedValue.resourceId else ColorRes.colorPrimary
    }

    /** The theme's primary colour as a colour value. */
    @JvmStatic
    fun getThemeColor(context: Context): Int = ContextCompat.getColor(context, getPrimaryColor(context))
}
