package app.wallpaper.detail.adapter

import app.http.request.model.UiState

/** The state callback of the detail list's ad slot: the slot leaves the ad's states to the ad itself. */
object ImageItemFactory : (UiState) -> Unit {
    override fun invoke(state: UiState) {}
}
