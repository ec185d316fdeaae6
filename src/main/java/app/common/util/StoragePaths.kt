package app.common.util

import app.core.di.AppComponentHolder
import java.io.File

/** Where the app keeps the files it downloads. */
object StoragePaths {

    /** The video wallpaper as downloaded, which the live wallpaper plays. */
    fun videoPath(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return File(dir, "live_wallpaper.mp4").absolutePath
    }
}
