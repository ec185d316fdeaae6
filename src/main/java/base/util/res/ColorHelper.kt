package base.util.res

import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder

/** Turns colour resource ids into colour values with the app's context. */
object ColorHelper {
    fun resolveColor(colorRes: Int): Int = ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes)
}
