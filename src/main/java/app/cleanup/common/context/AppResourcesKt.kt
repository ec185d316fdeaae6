package app.cleanup.common.context

import android.content.res.Resources

/** The application's resources. */
fun getAppResources(): Resources = app.context.getAppResources()
