package app.common.util.ext.core.helpers

import android.widget.ImageView
import app.core.module.ad.util.log.AdLog

/** True when [AdLog] writes messages of [level] (1 debug, 3 warning). */
fun isLoggable(level: Int): Boolean = level >= AdLog.level

/** Shows the app's own icon in [view], as the logo under a splash ad. */
fun bindLogo(view: ImageView) {
    val context = view.context
    view.setImageDrawable(context.packageManager.getApplicationIcon(context.applicationInfo))
}
