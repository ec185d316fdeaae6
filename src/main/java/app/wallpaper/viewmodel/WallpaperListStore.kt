/*
 * Shares a mutable list of untyped items through MutableLiveData, empty until set.
 */
package app.wallpaper.viewmodel

import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData as oOOOO00

class WallpaperListStore : BaseViewModel() {
    val wallpaperList: oOOOO00<MutableList<Any>> = oOOOO00()
}
