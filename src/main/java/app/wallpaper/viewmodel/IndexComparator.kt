/*
 * Orders wallpaper details by imgSort converted to an integer, with CoroutineUtils.compareLevel
 * deciding the result.
 */
package app.wallpaper.viewmodel

import app.feed.request.CoroutineUtils
import app.net.model.WallpaperDetail
import java.util.Comparator

class IndexComparator<T> : Comparator<Any> {
    override fun compare(wallpaper1: Any, wallpaper2: Any): Int {
        // Any item that is not a WallpaperDetail, or has a null imgSort, throws here.
        return CoroutineUtils.compareLevel(
            (wallpaper1 as WallpaperDetail).imgSort!!.toInt(),
            (wallpaper2 as WallpaperDetail).imgSort!!.toInt()
        )
    }
}
