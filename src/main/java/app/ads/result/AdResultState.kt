package app.ads.result

import app.http.request.model.UiState
import app.ui.tile.ClickEvent

/** The state of an ad result, under the name that the H5 draw callbacks read. */
val ClickEvent<*>.type: UiState
    get() = state
