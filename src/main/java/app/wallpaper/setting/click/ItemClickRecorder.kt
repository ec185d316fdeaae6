package app.wallpaper.setting.click

/** Counts the clicks on the catalogue's pictures. */
object ItemClickRecorder {
    @JvmStatic
    var count = 0
        private set

    @JvmStatic
    fun record() {
        count++
    }
}
