/*
 * Observes lists of WallpaperDetail items and hands each new list to the tab fragment adapter's
 * listDiffer through oOoOO000.
 */
package app.video.ui.tabs

import androidx.lifecycle.Observer
import app.net.model.WallpaperDetail

class ListUpdateObserver<T>(private val wallpaperTabFragment: WallpaperTabFragment) : Observer<T> {
    override fun onChanged(list: T) {
        val dummyList = list as List<WallpaperDetail>
        // listDiffer must be set before the first emission, or the !! throws.
        wallpaperTabFragment.adapter.listDiffer!!.oOoOO000(dummyList)
    }
}
