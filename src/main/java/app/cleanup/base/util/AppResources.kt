package app.cleanup.base.util

import android.content.res.Resources
import app.context.getAppResources

/** The application's resources. */
val appResources: Resources
    get() = getAppResources()
