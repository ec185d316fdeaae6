package app.camera.image

import app.wallpaper.detail.adapter.PixelSize

/** The ad slot between the wallpapers of a type's list, as the list registers its binder: a cell's size. */
typealias ImageGroup = PixelSize
