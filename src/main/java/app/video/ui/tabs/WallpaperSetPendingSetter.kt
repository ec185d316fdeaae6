package app.video.ui.tabs

// Only the Boolean argument is used; it is stored on the fragment.
class WallpaperSetPendingSetter(private val fragment: WallpaperDetailFragment) :
    (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        fragment.wallpaperSetPending = p2
    }
}
