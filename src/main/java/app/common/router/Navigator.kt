package app.common.router

import android.content.Context
import app.cooling.card.LaunchSource
import app.router.extensions.navigateWithConfig

/** Opens a scene card's page by its route, through the route host as the other speed cards open theirs. */
object Navigator {

    fun navigate(context: Context, path: String, source: LaunchSource) {
        navigateWithConfig(context, path) {}
    }
}
