package app.cleanup.common.context

import android.content.res.Resources
import app.context.getAppResources

/** The application's resources. */
val appResources: Resources
    get() = getAppResources()
