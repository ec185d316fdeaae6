package app.cleanup.util.context

import android.content.res.Resources

/** The application's resources. */
fun getAppResources(): Resources = app.context.getAppResources()
