/*
 * Turns each wallpaper list response into a sorted list of distinct image types and pushes it to
 * the main fragment's view model tag list.
 */
package app.video.ui.tabs

import androidx.lifecycle.Observer
import app.net.model.WallpaperListResponse
import app.wallpaper.viewmodel.IdComparator

/**
 * 为main的tagList赋值
 */
class TypeListObserver<T>(private val wallpaperMainFragment: WallpaperMainFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val res = value as WallpaperListResponse
        // distinctBy keeps the first image of each type, so images typed a, b, a give two entries
        // before IdComparator orders them.
        val tl: MutableList<String> = ArrayList(res.getImages().distinctBy { it.type }
            .sortedWith(IdComparator<Any>())
            .map { it.type })
        wallpaperMainFragment.viewModel!!.tagList.o0OoO00O(tl)
    }
}
