package app.ads.common.core.sdk.tile.source

import app.http.request.model.Accessor

/** The ad modes as `ViewStateHelper.parseMode` reads them; [NONE] is the mode that is not set. */
object AdSource {
    @JvmField
    val NONE: Accessor = Accessor.onEmptyState
}
