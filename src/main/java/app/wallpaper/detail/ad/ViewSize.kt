package app.wallpaper.detail.ad

/** The size of the cell that an embedded ad is shown in, in pixels. */
data class ViewSize(val width: Int, val height: Int)
