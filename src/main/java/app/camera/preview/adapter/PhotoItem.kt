package app.camera.preview.adapter

/** A picture of the photo pickers: the gallery's row, by its path. */
typealias PhotoItem = photo.list.adapter.PhotoId
