package app.base.common.lib.ui.base

import android.content.Context
import app.storage.AppContextHolder

/** The view padding, read once from the resources and kept, and the app context it is read from. */
object PaddingHelper {

    var viewPadding: Int = 0

    fun appContext(): Context = AppContextHolder.context
}
