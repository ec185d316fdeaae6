/*
 * Orders wallpaper details by fileType converted to an integer, with CoroutineUtils.compareLevel
 * deciding the result.
 */
package app.wallpaper.viewmodel

import app.feed.request.CoroutineUtils
import app.net.model.WallpaperDetail
import java.util.Comparator

class IdComparator<T> : Comparator<Any> {
    override fun compare(wallpaper1: Any, wallpaper2: Any): Int {
        // Any item that is not a WallpaperDetail, or has a null fileType, throws here.
        return CoroutineUtils.compareLevel(
            (wallpaper1 as WallpaperDetail).fileType!!.toInt(),
            (wallpaper2 as WallpaperDetail).fileType!!.toInt()
        )
    }
}
